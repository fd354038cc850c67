package app.ui;

/**
 * An action on the model that can be taken back: perform does it in the action's context, undo
 * reverses it (FieldCreateAction is one).
 */
public abstract class ModelAction {

    private SyncElement element;

    /** The model element the action is on. */
    public SyncElement getElement() {
        return element;
    }

    public void setElement(SyncElement element) {
        this.element = element;
    }

    public abstract void perform(ActionContext context);

    /**
     * Must reverse what perform did, in the same context.
     */
    public abstract void undo(ActionContext context);
}
