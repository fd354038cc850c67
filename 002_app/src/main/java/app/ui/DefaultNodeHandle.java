package app.ui;

/**
 * The node handle of a model entry: the entry, its project model, whether the node's children
 * have been read, and the handle of the node above it (null for a top-level node).
 */
public class DefaultNodeHandle implements NodeHandle {

    private final ModelEntry entry;
    private final ProjectModel model;
    /**
     * null for a top-level node.
     */
    private final NodeHandle parent;
    /**
     * The only field that is not final; refresh clears it.
     */
    private boolean childrenRead;

    public DefaultNodeHandle(ModelEntry entry, ProjectModel model, boolean childrenRead, NodeHandle parent) {
        this.entry = entry;
        this.model = model;
        this.childrenRead = childrenRead;
        this.parent = parent;
    }

    /** The children are read again when next shown. */
    public void refresh() {
        // Only clears the flag; nothing is read here.
        childrenRead = false;
    }

    public ProjectModel getModel() {
        return model;
    }
}
