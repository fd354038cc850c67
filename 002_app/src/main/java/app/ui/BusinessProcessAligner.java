package app.ui;

/** The name alignment rule of ArchiMate business process shapes ("ArchiMateBusinessProcess", ArchiMateNameAligner). */
class BusinessProcessAligner extends AlignmentRule {

    BusinessProcessAligner(ArchiMateNameAligner aligner) {
        // The type string must equal the shape kind this rule aligns.
        super(aligner, "ArchiMateBusinessProcess");
    }
}
