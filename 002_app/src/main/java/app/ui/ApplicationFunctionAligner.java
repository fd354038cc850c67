package app.ui;

/** The name alignment rule of ArchiMate application function shapes ("ArchiMateApplicationFunction", ArchiMateNameAligner). */
class ApplicationFunctionAligner extends AlignmentRule {

    ApplicationFunctionAligner(ArchiMateNameAligner aligner) {
        // All the work is in AlignmentRule; this class only supplies the shape type name.
        super(aligner, "ArchiMateApplicationFunction");
    }
}
