package app.ui;

/** The name alignment rule of ArchiMate application component shapes ("ArchiMateApplicationComponent", ArchiMateNameAligner). */
class ApplicationComponentAligner extends AlignmentRule {

    ApplicationComponentAligner(ArchiMateNameAligner aligner) {
        // All the work is in AlignmentRule; this class only supplies the shape type name.
        super(aligner, "ArchiMateApplicationComponent");
    }
}
