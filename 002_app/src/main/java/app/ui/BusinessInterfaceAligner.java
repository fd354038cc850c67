package app.ui;

/** The name alignment rule of ArchiMate business interface shapes ("ArchiMateBusinessInterface", ArchiMateNameAligner). */
class BusinessInterfaceAligner extends AlignmentRule {

    BusinessInterfaceAligner(ArchiMateNameAligner aligner) {
        // The type string must equal the shape kind this rule aligns.
        super(aligner, "ArchiMateBusinessInterface");
    }
}
