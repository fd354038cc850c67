package v;

import java.util.EventObject;

/**
 * News of one model element created, deleted or modified; the element is the event's source
 * (ModelListener).
 */
public class ModelEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public ModelEvent(Object element) {
        // EventObject refuses a null source, so every event names its element.
        super(element);
    }
}
