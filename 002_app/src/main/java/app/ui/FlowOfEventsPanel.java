package app.ui;

import javax.swing.JPanel;

/**
 * The panel of a use case's flow of events, whose table keeps the widths of its columns under a
 * TableWidthKey.
 */
public class FlowOfEventsPanel extends JPanel {

    /**
     * Fixed, so serialized forms stay readable while the fields don't change.
     */
    private static final long serialVersionUID = 1L;
}
