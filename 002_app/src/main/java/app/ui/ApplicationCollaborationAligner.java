package app.ui;

/** The name alignment rule of ArchiMate application collaboration shapes ("ArchiMateApplicationCollaboration", ArchiMateNameAligner). */
class ApplicationCollaborationAligner extends AlignmentRule {

    ApplicationCollaborationAligner(ArchiMateNameAligner aligner) {
        // All the work is in AlignmentRule; this class only supplies the shape type name.
        super(aligner, "ArchiMateApplicationCollaboration");
    }
}
