package app.ui;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A panel that shows items which can be selected, and builds its content again on refresh.
 */
public abstract class PanelHost extends JPanel {

    /**
     * Both colors below are read once when the class loads, and are null where the look and feel
     * lacks the key.
     */
    private static final long serialVersionUID = 1L;

    /** The background of a selected item. */
    static final Color selectedBackground = UIManager.getColor("List.selectionBackground");

    /** The background of an item not selected. */
    static final Color background = UIManager.getColor("List.background");

    /** Builds the panel's content again from what it shows. */
    public abstract void refresh();

    /** The file the panel's content is written to or read from; null where none is chosen. */
    java.io.File file;
}
