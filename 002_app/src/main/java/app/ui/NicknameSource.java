package app.ui;

/** The node whose nickname ClassNameUtil.getNickname reads (ModelElementBase2.getNickname3). */
final class NicknameSource {

    /**
     * Fixed at construction.
     */
    private final ModelNode2 node;

    NicknameSource(ModelNode2 node) {
        this.node = node;
    }

    ModelNode2 getNode() {
        return node;
    }
}
