package app.ui;

import java.awt.Component;
import java.util.List;

import javax.help.JHelp;
import javax.swing.JFrame;

/**
 * The window of the help viewer (JHelp), placed over the parent; made by
 * DefaultHelpHandler.showHelp, whose navigator it becomes.
 */
class HelpNavigator {

    private final JHelp viewer;

    private final Component parent;

    private final String title;

    private JFrame window;

    /**
     * @param title the window's title; null takes the help set's title
     * @param windows the list the handler passes (empty); nothing reads it
     */
    HelpNavigator(JHelp viewer, Component parent, DefaultHelpHandler handler, String title, List windows) {
        this.viewer = viewer;
        this.parent = parent;
        this.title = title;
        // Registers itself with the handler while still in its constructor, so the handler holds
        // it before show is ever called.
        handler.setNavigator(this);
    }

    /** Shows the viewer's window, made on first use, in front. */
    void show() {
        // The window is built once and then reused; later calls only show it and bring it forward.
        if (window == null) {
            window = new JFrame(title != null ? title : viewer.getModel().getHelpSet().getTitle());
            window.getContentPane().add(viewer);
            // 800 by 600 pixels on first show, centred over the parent.
            window.setSize(800, 600);
            window.setLocationRelativeTo(parent);
        }
        window.setVisible(true);
        window.toFront();
    }
}
