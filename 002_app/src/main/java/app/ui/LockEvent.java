package app.ui;

import java.util.EventObject;

/**
 * A lock of a teamwork project was taken or given back: its source is the locked element.
 */
public class LockEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /**
     * True when the lock was taken, false when it was given back.
     */
    private final boolean locked;

    public LockEvent(Object element, boolean locked) {
        super(element);
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }
}
