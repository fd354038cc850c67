package app.ui;

/** The name alignment rule of ArchiMate business function shapes ("ArchiMateBusinessFunction", ArchiMateNameAligner). */
class BusinessFunctionAligner extends AlignmentRule {

    BusinessFunctionAligner(ArchiMateNameAligner aligner) {
        // The type string must equal the shape kind this rule aligns.
        super(aligner, "ArchiMateBusinessFunction");
    }
}
