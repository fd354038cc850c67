package app.ui;

import javax.swing.JTabbedPane;

/**
 * The tabs of an options page, one tab a group of options (ReverseOptionsPanel: Java and C++).
 */
public class TabbedPane extends JTabbedPane {

    /**
     * Adds nothing to JTabbedPane. serialVersionUID is set because Swing components are
     * Serializable.
     */
    private static final long serialVersionUID = 1L;
}
