package app.ui;

import org.openide.windows.Mode;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/** The program's windows in NetBeans's window system, as DockingSupport keeps and places them. */
public final class WindowSupport {

    private WindowSupport() {
    }

    /** What is kept of the program's window of the name (AppContext.getWindowInfoStore), or null. */
    public static WindowInfo findWindowInfo(String name) {
        // Null also where the name is null.
        return AppContext.getInstance().getWindowInfoStore().find(name);
    }

    /**
     * Puts the window in the window system's mode of the name ("explorer", "properties",
     * "inspector", "output", "editor"); false where the window system has no such mode.
     */
    public static boolean dockInto(TopComponent window, String modeName) {
        Mode mode = WindowManager.getDefault().findMode(modeName);
        // Without the mode no docking is tried; otherwise the result is the mode's own answer.
        return mode != null && mode.dockInto(window);
    }
}
