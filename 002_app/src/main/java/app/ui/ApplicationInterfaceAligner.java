package app.ui;

/** The name alignment rule of ArchiMate application interface shapes ("ArchiMateApplicationInterface", ArchiMateNameAligner). */
class ApplicationInterfaceAligner extends AlignmentRule {

    ApplicationInterfaceAligner(ArchiMateNameAligner aligner) {
        // All the work is in AlignmentRule; this class only supplies the shape type name.
        super(aligner, "ArchiMateApplicationInterface");
    }
}
