package app.ui;

/** The name alignment rule of ArchiMate business object shapes ("ArchiMateBusinessObject", ArchiMateNameAligner). */
class BusinessObjectAligner extends AlignmentRule {

    BusinessObjectAligner(ArchiMateNameAligner aligner) {
        // The type string must equal the shape kind this rule aligns.
        super(aligner, "ArchiMateBusinessObject");
    }
}
