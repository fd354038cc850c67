package app.ui;

/** The name alignment rule of ArchiMate business role shapes ("ArchiMateBusinessRole", ArchiMateNameAligner). */
class BusinessRoleAligner extends AlignmentRule {

    /**
     * The type string must equal the shape kind this rule aligns.
     */
    BusinessRoleAligner(ArchiMateNameAligner aligner) {
        super(aligner, "ArchiMateBusinessRole");
    }
}
