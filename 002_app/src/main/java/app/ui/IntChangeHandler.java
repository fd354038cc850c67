package app.ui;

/** Applies a change of a number attribute (setIntProperty). */
public class IntChangeHandler extends AttributeChangeHandler {

    public IntChangeHandler(AttributeChange change, ChangeSet changeSet) {
        super(change, changeSet);
    }

    protected void set(ControlFlowEdge element, Object value) {
        // The value must be an Integer; null or another type throws here.
        element.setIntProperty(change.getKey(), ((Integer) value).intValue());
    }
}
