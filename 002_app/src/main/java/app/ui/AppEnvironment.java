package app.ui;

import java.awt.GraphicsEnvironment;

/** The environment the program runs in: whether it has a graphical user interface. */
public class AppEnvironment {

    private static final AppEnvironment CURRENT = new AppEnvironment();

    public static AppEnvironment current() {
        return CURRENT;
    }

    /** Whether windows can be shown: false on a headless system (a command-line program). */
    public boolean isGuiActive() {
        return !GraphicsEnvironment.isHeadless();
    }
}
