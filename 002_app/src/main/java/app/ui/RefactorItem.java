package app.ui;

/**
 * An object of a refactoring (a diagram, a shape or connector, or a model element, with its
 * project), as its check and its steps see it: whether the user selected it, whether it is shown
 * and locked in the tool's list, and whether the refactoring does not support it.
 */
public class RefactorItem extends CopyNode {

    /**
     * Every item starts selected, visible, unlocked and supported.
     */
    private boolean selected = true;
    private boolean visible = true;
    private boolean locked;
    private boolean unsupported;

    public RefactorItem(Project2 context, Diagram2 diagram) {
        super(context, diagram);
    }

    public RefactorItem(Project2 context, DiagramElement container) {
        super(context, container);
    }

    public RefactorItem(Project2 context, ModelElement2 element) {
        super(context, element);
    }

    /** The key the item is registered under (CopyHelper.keyOf its object). */
    public String getKey() {
        // Items made for the same object share a key.
        return CopyHelper.keyOf(getSource());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        selected = value;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        visible = value;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean value) {
        locked = value;
    }

    public boolean isUnsupported() {
        return unsupported;
    }

    public void setUnsupported(boolean value) {
        unsupported = value;
    }
}
