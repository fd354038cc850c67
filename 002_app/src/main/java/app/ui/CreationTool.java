package app.ui;

/**
 * A tool that creates an action node on a diagram for the model element its reference names
 * (SignalActionCreationTool): create runs prepare, createActionNode and finish with the context
 * and returns the node made.
 */
public abstract class CreationTool {

    /** The reference of the model element a tool creates a node for: the element's id. */
    public static class ModelRef {
        private final String refName;

        public ModelRef(String refName) {
            this.refName = refName;
        }

        public String getRefName() {
            return refName;
        }
    }

    private Diagram2 project;
    private ModelRef modelRef;

    /** Creates the tool's node on the diagram for the element of the id. */
    public ActivityNode create(Diagram2 diagram, String refName, CreationContext context) {
        // These are set before prepare, so the subclass steps can read the diagram and the
        // reference through the getters.
        project = diagram;
        modelRef = new ModelRef(refName);
        prepare(context);
        ActivityNode node = createActionNode(context);
        // finish runs only after the node is made; it is skipped if createActionNode throws.
        finish(context);
        return node;
    }

    /** The diagram the tool creates on. */
    public Diagram2 getProject() {
        return project;
    }

    public ModelRef getModelRef() {
        return modelRef;
    }

    protected abstract void prepare(CreationContext context);

    protected abstract void finish(CreationContext context);

    protected abstract ActivityNode createActionNode(CreationContext context);
}
