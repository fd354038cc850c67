package app.ui;

/** The name alignment rule of ArchiMate business event shapes ("ArchiMateBusinessEvent", ArchiMateNameAligner). */
class BusinessEventAligner extends AlignmentRule {

    BusinessEventAligner(ArchiMateNameAligner aligner) {
        // The type string must equal the shape kind this rule aligns.
        super(aligner, "ArchiMateBusinessEvent");
    }
}
