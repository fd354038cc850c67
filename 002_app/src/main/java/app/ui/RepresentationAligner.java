package app.ui;

/** The name alignment rule of ArchiMate representation shapes ("ArchiMateRepresentation", ArchiMateNameAligner). */
class RepresentationAligner extends AlignmentRule {

    RepresentationAligner(ArchiMateNameAligner aligner) {
        // The representation shape type this alignment rule covers.
        super(aligner, "ArchiMateRepresentation");
    }
}
