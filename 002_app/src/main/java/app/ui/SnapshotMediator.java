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
}
