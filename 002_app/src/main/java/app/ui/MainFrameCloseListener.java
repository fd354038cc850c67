/*
 * On window close, shuts down the application session and then exits the JVM with status 0; the
 * stored owner frame is never consulted.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainFrameCloseListener extends WindowAdapter {

    private final ProjectFrame owner;

    MainFrameCloseListener(ProjectFrame owner) {
        this.owner = owner;
    }

    public void windowClosing(WindowEvent e) {
        AppContext.getInstance().getSession().shutdown();
        System.exit(0);
    }
}
