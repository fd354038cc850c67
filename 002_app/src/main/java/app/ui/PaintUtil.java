package app.ui;

import javax.swing.JComponent;

/**
 * The paint state of a component (0 plain; others as its painter draws them, e.g. pressed while
 * its popup shows), kept on the component for its painter to read.
 */
public final class PaintUtil {

    /**
     * The client property key, which painters in the package can read directly.
     */
    static final String STATE_KEY = "paintState";

    private PaintUtil() {
    }

    public static void setState(JComponent component, int state) {
        // Boxed, because client properties hold objects.
        component.putClientProperty(STATE_KEY, Integer.valueOf(state));
    }

    public static int getState(JComponent component) {
        Object state = component.getClientProperty(STATE_KEY);
        // 0 when the state was never set or the key holds something other than an Integer.
        return state instanceof Integer ? ((Integer) state).intValue() : 0;
    }
}
