package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The resolving of a teamwork action's conflicts (ConflictValuePanel): the action, the view that
 * shows the conflicts, and the listeners told each time a conflict's resolution changes.
 */
public class ConflictResolution {

    private final ConflictAction action;
    private final ConflictView view;
    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    public ConflictResolution(ConflictAction action, ConflictView view) {
        this.action = action;
        this.view = view;
    }

    public ConflictAction getAction() {
        return action;
    }

    public ConflictView getView() {
        return view;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Tells every listener, in the order added, with this resolution as the event's source.
     */
    public void fireChanged() {
        ChangeEvent event = new ChangeEvent(this);
        // Iterates a copy, so a listener may add another listener while being told without
        // breaking the loop.
        for (ChangeListener listener : new ArrayList<ChangeListener>(listeners)) {
            listener.stateChanged(event);
        }
    }
}
