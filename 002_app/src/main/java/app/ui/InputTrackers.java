package app.ui;

import javax.swing.text.JTextComponent;

/** Hands out the one InputTracker of each text field. */
public class InputTrackers {

    private static final InputTrackers INSTANCE = new InputTrackers();

    public static InputTrackers instance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so two first calls for one field cannot make two trackers.
     */
    public synchronized InputTracker track(JTextComponent field) {
        // The tracker lives on the field itself, keyed by its class, so each field always gets the
        // same one.
        InputTracker tracker = (InputTracker) field.getClientProperty(InputTracker.class);
        if (tracker == null) {
            tracker = new InputTracker(field);
            field.putClientProperty(InputTracker.class, tracker);
        }
        return tracker;
    }
}
