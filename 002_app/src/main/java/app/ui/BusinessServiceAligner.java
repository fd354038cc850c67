package app.ui;

/** The name alignment rule of ArchiMate business service shapes ("ArchiMateBusinessService", ArchiMateNameAligner). */
class BusinessServiceAligner extends AlignmentRule {

    /**
     * The type string must equal the shape kind this rule aligns.
     */
    BusinessServiceAligner(ArchiMateNameAligner aligner) {
        super(aligner, "ArchiMateBusinessService");
    }
}
