package app.ui;

/**
 * Binds a model node to the document it holds: the text document under the node's "document"
 * property, or none.
 */
public class DocumentBinding {

    /** The node property that holds the node's document. */
    public static final String DOCUMENT_PROPERTY = "document";

    private final ModelNode node;

    public DocumentBinding(ModelNode node) {
        this.node = node;
    }

    public ModelNode getNode() {
        return node;
    }

    /** The node's document; null where the node holds none. */
    public TextDocument getDocument() {
        // A null node, or a value that is not a TextDocument, gives null rather than an exception.
        Object document = node == null ? null : node.getPropertyValue(DOCUMENT_PROPERTY);
        return document instanceof TextDocument ? (TextDocument) document : null;
    }
}
