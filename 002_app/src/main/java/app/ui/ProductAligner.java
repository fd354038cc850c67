package app.ui;

/** The name alignment rule of ArchiMate product shapes ("ArchiMateProduct", ArchiMateNameAligner). */
class ProductAligner extends AlignmentRule {

    ProductAligner(ArchiMateNameAligner aligner) {
        // Binds this rule to the "ArchiMateProduct" shape type key.
        super(aligner, "ArchiMateProduct");
    }
}
