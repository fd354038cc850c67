package app.ui;

/** The node whose plain documentation ClassNameUtil.getPlainText reads (ModelElementBase2.getPlainText). */
final class PlainTextSource {

    private final ModelElementBase2 node;

    PlainTextSource(ModelElementBase2 node) {
        this.node = node;
    }

    /** The node's documentation in its plain form; null where it keeps none. */
    String getText() {
        // Reads the node on each call; nothing is cached.
        return node.getDocumentation();
    }
}
