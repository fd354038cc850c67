package app.ui;

import java.awt.GraphicsEnvironment;

/**
 * Where the modeler runs: in its own main window, or embedded in another program's (an IDE) that
 * starts it without one; and whether there is a display at all.
 */
public class RuntimeEnvironment {

    private static final RuntimeEnvironment INSTANCE = new RuntimeEnvironment();

    public static RuntimeEnvironment getInstance() {
        return INSTANCE;
    }

    /** True where the modeler has no main window of its own. */
    public boolean isEmbedded() {
        // Computed on each call, so it also reports embedded before a main frame is set.
        return AppContext.getInstance().getMainFrame() == null;
    }

    public static boolean isHeadless() {
        return GraphicsEnvironment.isHeadless();
    }
}
