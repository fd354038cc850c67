package app.ui;

/** The name alignment rule of ArchiMate node shapes ("ArchiMateNode", ArchiMateNameAligner). */
class NodeAligner extends AlignmentRule {

    NodeAligner(ArchiMateNameAligner aligner) {
        // "ArchiMateNode" is the shape type this rule applies to.
        super(aligner, "ArchiMateNode");
    }
}
