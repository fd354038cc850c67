package app.ui;

/** Applies a change of a flag attribute (setBooleanProperty). */
public class BooleanChangeHandler extends AttributeChangeHandler {

    public BooleanChangeHandler(AttributeChange change, ChangeSet changeSet) {
        super(change, changeSet);
    }

    protected void set(ControlFlowEdge element, Object value) {
        // The value must be a Boolean; null or any other type fails on the cast.
        element.setBooleanProperty(change.getKey(), ((Boolean) value).booleanValue());
    }
}
