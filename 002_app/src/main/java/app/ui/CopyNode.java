package app.ui;

/**
 * One object chosen for a copy, a diagram, a shape or connector, or a model element, with the
 * project it comes from and how it is to be copied.
 */
public class CopyNode {

    private final Project2 context;
    private final Diagram2 diagram;
    private final DiagramElement container;
    private final ModelElement2 element;
    private boolean standalone;
    private boolean blocked;
    private boolean excluded;

    public CopyNode(Project2 context, Diagram2 diagram) {
        this(context, diagram, null, null);
    }

    public CopyNode(Project2 context, DiagramElement container) {
        this(context, null, container, null);
    }

    public CopyNode(Project2 context, ModelElement2 element) {
        this(context, null, null, element);
    }

    private CopyNode(Project2 context, Diagram2 diagram, DiagramElement container, ModelElement2 element) {
        this.context = context;
        this.diagram = diagram;
        this.container = container;
        this.element = element;
    }

    public Project2 getContext() {
        return context;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public DiagramElement getContainer() {
        return container;
    }

    /** The model element; null for a diagram or a shape, which are model elements of their own kind. */
    public ModelElement2 getElement() {
        return element;
    }

    /** The object this node stands for. */
    public Object getSource() {
        // A diagram is taken before a container, and a container before an element. Each public
        // constructor sets only one of the three, so the others stay null.
        return diagram != null ? (Object) diagram : container != null ? (Object) container : element;
    }

    public boolean isStandalone() {
        return standalone;
    }

    public void setStandalone(boolean standalone) {
        this.standalone = standalone;
    }

    /** True when the object may not be copied: it is blocked, or it is gone from its project. */
    public boolean checkBlocked() {
        // Only a model element source is checked for deletion. A deleted source counts as blocked
        // even after setBlocked(false).
        Object source = getSource();
        return blocked || (source instanceof ModelElement2 && ((ModelElement2) source).isDeleted());
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }
}
