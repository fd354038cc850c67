package app.ui;

/**
 * A node of a syntax tree that a NodeVisitor visits: its kind and the parser that made it.
 */
public abstract class VisitableBase {

    /** The kind of node, as the parser numbers its kinds. */
    protected final int id;
    /** The parser that made the node; null for a node made without one. */
    protected final Object parser;

    /**
     * A node made this way has a null parser.
     */
    protected VisitableBase(int id) {
        this(null, id);
    }

    /**
     * The parser is kept as given; id is the parser's number for the node's kind.
     */
    protected VisitableBase(Object parser, int id) {
        this.parser = parser;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** Calls the visitor's visit for the node's class and returns what it returns. */
    public abstract Object accept(NodeVisitor visitor, Object data);
}
