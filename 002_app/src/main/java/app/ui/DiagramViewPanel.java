package app.ui;

import javax.swing.JPanel;

/**
 * A panel that shows a view of a diagram and builds it again on refresh (ViewActionListener
 * refreshes it on a command).
 */
public abstract class DiagramViewPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** Shows the diagram as it is now. */
    public abstract void refresh();
}
