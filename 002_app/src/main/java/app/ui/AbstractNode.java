package app.ui;

/**
 * A node of a syntax tree (ElementNode): its kind and the model that made it. As ElementCollector
 * makes them, the node of a diagram, a shape or a model element that a refactoring collects
 * (v.ModelNode, which it extends); a syntax tree's node stands for no such object.
 */
public abstract class AbstractNode extends v.ModelNode {

    /** The kind of node, as the parser numbers its kinds. */
    protected final int id;
    /** The parser that made the node; null for a node made without one. */
    protected final Object parser;

    /**
     * A node made this way has no parser: parser stays null.
     */
    protected AbstractNode(int id) {
        this(null, id);
    }

    protected AbstractNode(Object parser, int id) {
        // A syntax tree's node stands for no diagram, shape or element, so the model node gets
        // nulls. The casts pick the Diagram2 constructor of the three.
        super((ElementCollector) null, (Project2) null, (Diagram2) null);
        this.parser = parser;
        this.id = id;
    }

    /** The node of a diagram that a refactoring collects, of the project it is in. */
    protected AbstractNode(ElementCollector collector, Project2 context, Diagram2 diagram) {
        super(collector, context, diagram);
        // A collected node keeps its collector as its parser. Its id is 0, since it is no kind of
        // the parser.
        this.parser = collector;
        this.id = 0;
    }

    /** The node of a shape or connector that a refactoring collects. */
    protected AbstractNode(ElementCollector collector, Project2 context, DiagramElement container) {
        super(collector, context, container);
        this.parser = collector;
        this.id = 0;
    }

    /** The node of a model element that a refactoring collects. */
    protected AbstractNode(ElementCollector collector, Project2 context, ModelElement2 element) {
        super(collector, context, element);
        this.parser = collector;
        this.id = 0;
    }

    public int getId() {
        return id;
    }
}
