package app.ui;

/** The name alignment rule of ArchiMate application interaction shapes ("ArchiMateApplicationInteraction", ArchiMateNameAligner). */
class ApplicationInteractionAligner extends AlignmentRule {

    ApplicationInteractionAligner(ArchiMateNameAligner aligner) {
        // All the work is in AlignmentRule; this class only supplies the shape type name.
        super(aligner, "ArchiMateApplicationInteraction");
    }
}
