package app.ui;

/** The name alignment rule of ArchiMate business interaction shapes ("ArchiMateBusinessInteraction", ArchiMateNameAligner). */
class BusinessInteractionAligner extends AlignmentRule {

    BusinessInteractionAligner(ArchiMateNameAligner aligner) {
        // The type string must equal the shape kind this rule aligns.
        super(aligner, "ArchiMateBusinessInteraction");
    }
}
