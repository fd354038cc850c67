package app.ui;

/** The name alignment rule of ArchiMate application service shapes ("ArchiMateApplicationService", ArchiMateNameAligner). */
class ApplicationServiceAligner extends AlignmentRule {

    ApplicationServiceAligner(ArchiMateNameAligner aligner) {
        // All the work is in AlignmentRule; this class only supplies the shape type name.
        super(aligner, "ArchiMateApplicationService");
    }
}
