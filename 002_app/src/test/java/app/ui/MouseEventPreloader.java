package app.ui;

import java.awt.GraphicsEnvironment;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Initialises java.awt.event.MouseEvent before a test shows a window. Its static initialiser takes
 * the X toolkit's lock; made first on the event thread while the toolkit thread, holding that lock,
 * waits for the class (a pointer crossing into a new window), the two threads deadlock and the test
 * JVM hangs.
 */
public class MouseEventPreloader implements LauncherSessionListener {

    public void launcherSessionOpened(LauncherSession session) {
        // Headless runs show no windows, so there is no toolkit lock to race for and nothing is
        // loaded.
        if (!GraphicsEnvironment.isHeadless()) {
            try {
                Class.forName("java.awt.event.MouseEvent");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
