package app.ui;

/**
 * The comment of a shape's component: its tool tip, the documentation of the model element the
 * shape shows; cleared, laid out and disposed with the shape.
 */
public class CommentSupport {

    private Element2 owner;

    public CommentSupport(Element2 owner) {
        this.owner = owner;
    }

    /** Shows the comment: the documentation of the model element, where it has any. */
    public void init() {
        resetLayout();
    }

    public void clear() {
        // After dispose the owner is null, and clear and resetLayout do nothing.
        if (owner != null) {
            owner.setToolTipText(null);
        }
    }

    /** Takes the comment afresh from the model element. */
    public void resetLayout() {
        if (owner != null) {
            ModelElement2 model = owner.getModelElement();
            String text = model == null ? null : model.getDocumentation();
            // Empty documentation counts as none, so an empty tool tip is never set.
            owner.setToolTipText(text == null || text.isEmpty() ? null : text);
        }
    }

    public void dispose() {
        // Cleared before the owner is dropped; otherwise the owner would keep the last tool tip.
        clear();
        owner = null;
    }
}
