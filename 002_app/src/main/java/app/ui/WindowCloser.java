package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the program when its window is closed (for the stand-alone demo frames).
 */
public class WindowCloser extends WindowAdapter {

    /**
     * Ends the whole JVM, whatever other windows are still open.
     */
    public void windowClosing(WindowEvent e) {
        e.getWindow().dispose();
        System.exit(0);
    }
}
