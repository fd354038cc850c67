package app.ui;

/** The name alignment rule of ArchiMate contract shapes ("ArchiMateContract", ArchiMateNameAligner). */
class ContractAligner extends AlignmentRule {

    ContractAligner(ArchiMateNameAligner aligner) {
        // This binds the rule to the "ArchiMateContract" type; the string must match that type's
        // name.
        super(aligner, "ArchiMateContract");
    }
}
