package app.ui;

/** The name alignment rule of ArchiMate infrastructure service shapes ("ArchiMateInfrastructureService", ArchiMateNameAligner). */
class InfrastructureServiceAligner extends AlignmentRule {

    /**
     * The aligner is passed on unchanged; this rule adds only its shape type.
     */
    InfrastructureServiceAligner(ArchiMateNameAligner aligner) {
        super(aligner, "ArchiMateInfrastructureService");
    }
}
