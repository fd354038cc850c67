package app.ui;

import javax.swing.JPanel;

/**
 * The blank side of a comparison that has no diagram to show.
 */
public class PlaceholderPanel extends JPanel {

    /**
     * The owner is taken but not kept.
     */
    public PlaceholderPanel(DiagramComparePanel owner) {
    }
}
