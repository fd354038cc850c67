package app.ui;

import java.util.EventObject;

/**
 * What a callback is told about: the object it happened to.
 */
public class CallbackEvent extends EventObject {

    public CallbackEvent(Object source) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
    }
}
