package app.ui;

/** An update of a model element, its target, as the undo facility hands it on (UndoEventHandler). */
public class ModelUpdateEvent {

    /**
     * The target is whatever was updated; the type does not restrict it.
     */
    private final Object target;

    public ModelUpdateEvent(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
