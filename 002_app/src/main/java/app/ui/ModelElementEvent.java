package app.ui;

/**
 * A change told about one model element, as the undo facility hands it on (UndoEventHandler passes
 * its element to an UndoDelegate).
 */
public class ModelElementEvent {

    /**
     * Object, not ModelElement2: the event keeps whatever it was given, null included.
     */
    private final Object element;

    public ModelElementEvent(Object element) {
        this.element = element;
    }

    public Object getElement() {
        return element;
    }
}
