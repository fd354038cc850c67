package app.ui;

/** The name alignment rule of ArchiMate business collaboration shapes ("ArchiMateBusinessCollaboration", ArchiMateNameAligner). */
class BusinessCollaborationAligner extends AlignmentRule {

    BusinessCollaborationAligner(ArchiMateNameAligner aligner) {
        // The type string must equal the shape kind this rule aligns.
        super(aligner, "ArchiMateBusinessCollaboration");
    }
}
