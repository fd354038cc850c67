package app.ui;

/**
 * A node of a syntax tree (ElementNode): its kind and the model that made it.
 */
public abstract class AbstractNode {

    /** The kind of node, as the parser numbers its kinds. */
    protected final int id;
    /** The parser that made the node; null for a node made without one. */
    protected final Object parser;

    protected AbstractNode(int id) {
        this(null, id);
    }

    protected AbstractNode(Object parser, int id) {
        this.parser = parser;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
