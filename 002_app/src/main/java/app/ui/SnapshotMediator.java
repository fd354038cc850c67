package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Passes the events of a model's snapshots on to the handlers registered with it.
 */
public class SnapshotMediator {

    /** Handles the snapshot events of a model. */
    public interface Handler {

        void handle(Project2 model, SnapshotEvent event);
    }

    private final List handlers = new ArrayList();

    public void addHandler(Handler handler) {
        handlers.add(handler);
    }

    public void removeHandler(Handler handler) {
        handlers.remove(handler);
    }

    public void dispatch(Project2 model, SnapshotEvent event) {
        for (Iterator i = new ArrayList(handlers).iterator(); i.hasNext();) {
            ((Handler) i.next()).handle(model, event);
        }
    }

    /** Takes the value read for a property instead of the property (SimpleXmlPropertyLoader). */
    public interface ValueHandler {

        void setValue(ModelElement2 owner, String name, String value);
    }

    private final java.util.Map<String, ValueHandler> valueHandlers = new java.util.HashMap<String, ValueHandler>();

    /** Routes the values read for the property of that name (of any element) to the handler. */
    public void addValueHandler(String name, ValueHandler handler) {
        valueHandlers.put(name, handler);
    }

    /** True where a handler takes the values of the owner's property of that name. */
    public boolean handles(ModelElement2 owner, String name) {
        return valueHandlers.containsKey(name);
    }

    public void setValue(ModelElement2 owner, String name, String value) {
        valueHandlers.get(name).setValue(owner, name, value);
    }
}
