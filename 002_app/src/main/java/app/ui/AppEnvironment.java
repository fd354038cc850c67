package app.ui;

import java.awt.GraphicsEnvironment;

/** The environment the program runs in: whether it has a graphical user interface. */
public class AppEnvironment {

    private static final AppEnvironment CURRENT = new AppEnvironment();

    public static AppEnvironment current() {
        return CURRENT;
    }

    /** The id of the environment, as a child process started for this run is told it: 1 inside an IDE (an IdeController set), else 0. */
    public int getId() {
        // Asked anew on each call, so the id follows whether AppContext holds an IDE controller at
        // that moment.
        return AppContext.getInstance().getIdeController() != null ? 1 : 0;
    }

    /** Whether windows can be shown: false on a headless system (a command-line program). */
    public boolean isGuiActive() {
        return !GraphicsEnvironment.isHeadless();
    }
}
