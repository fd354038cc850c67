package app.ui;

/**
 * Applies an attribute change to an element (BooleanChangeHandler, IntChangeHandler): its new
 * value, or on revert its old one where it has one.
 */
public abstract class AttributeChangeHandler {

    protected final AttributeChange change;

    protected final ChangeSet changeSet;

    protected AttributeChangeHandler(AttributeChange change, ChangeSet changeSet) {
        this.change = change;
        this.changeSet = changeSet;
    }

    /**
     * Passes the new value as is, so a change with none set passes null to set.
     */
    public void apply(ControlFlowEdge element) {
        set(element, change.getNewValue());
    }

    /** Puts the old value back; a change with no old value leaves the element as it is. */
    public void revert(ControlFlowEdge element) {
        if (change.getOldValue() != null) {
            set(element, change.getOldValue());
        }
    }

    /**
     * The value is a Boolean or an Integer, as AttributeChange boxes it.
     */
    protected abstract void set(ControlFlowEdge element, Object value);
}
