package app.ui;

import javax.swing.JSplitPane;

/**
 * Puts the divider of a comparison's split in the middle, both sides growing alike.
 */
public class SplitDividerInitializer implements Runnable {

    private final DiagramComparePanel owner;
    private final JSplitPane split;

    public SplitDividerInitializer(DiagramComparePanel owner, JSplitPane split) {
        this.owner = owner;
        this.split = split;
    }

    public void run() {
        // Weight 0.5 splits extra space equally; setDividerLocation(double) works from the pane's
        // current size, so the pane must already be laid out when this runs.
        split.setResizeWeight(0.5);
        split.setDividerLocation(0.5);
    }
}
