package app.ui;

/** The name alignment rule of ArchiMate infrastructure interface shapes ("ArchiMateInfrastructureInterface", ArchiMateNameAligner). */
class InfrastructureInterfaceAligner extends AlignmentRule {

    /**
     * The aligner is passed on unchanged; this rule adds only its shape type.
     */
    InfrastructureInterfaceAligner(ArchiMateNameAligner aligner) {
        super(aligner, "ArchiMateInfrastructureInterface");
    }
}
