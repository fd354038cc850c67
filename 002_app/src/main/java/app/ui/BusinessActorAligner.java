package app.ui;

/** The name alignment rule of ArchiMate business actor shapes ("ArchiMateBusinessActor", ArchiMateNameAligner). */
class BusinessActorAligner extends AlignmentRule {

    BusinessActorAligner(ArchiMateNameAligner aligner) {
        // The type string must equal the shape kind this rule aligns.
        super(aligner, "ArchiMateBusinessActor");
    }
}
