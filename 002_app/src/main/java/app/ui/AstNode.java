package app.ui;

/**
 * A node of a syntax tree (VisitableNode3): its kind and the parser that made it.
 */
public abstract class AstNode {

    /** The kind of node, as the parser numbers its kinds. */
    protected final int id;
    /** The parser that made the node; null for a node made without one. */
    protected final Object parser;

    protected AstNode(int id) {
        // Without a parser the node's parser is null; the kind is kept as given.
        this(null, id);
    }

    protected AstNode(Object parser, int id) {
        this.parser = parser;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
