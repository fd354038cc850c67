package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.text.JTextComponent;

/** Hands out the one InputTracker of each text field. */
public class InputTrackers {

    private static final InputTrackers INSTANCE = new InputTrackers();

    private final Map<JTextComponent, InputTracker> trackers = new WeakHashMap<JTextComponent, InputTracker>();

    public static InputTrackers instance() {
        return INSTANCE;
    }

    public synchronized InputTracker track(JTextComponent field) {
        InputTracker tracker = (InputTracker) field.getClientProperty(InputTracker.class);
        if (tracker == null) {
            tracker = new InputTracker(field);
            field.putClientProperty(InputTracker.class, tracker);
        }
        return tracker;
    }
}
