package app.ui;

/**
 * A node of an expression's syntax tree: its kind and the parser that made it.
 */
public abstract class SimpleNode {

    /** The kind of node, as the parser numbers its kinds. */
    protected final int id;
    /** The parser that made the node; null for a node made without one. */
    protected final Object parser;

    protected SimpleNode(int id) {
        this(null, id);
    }

    protected SimpleNode(Object parser, int id) {
        this.parser = parser;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
