package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An option of a PreviewPanel changed (Actual Size): the diagram is shown again with it.
 */
class PreviewUpdateListener implements ActionListener {

    private final PreviewPanel panel;

    PreviewUpdateListener(PreviewPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent event) {
        // Shows the diagram again with the option just changed.
        PreviewPanel.refresh(panel);
    }
}
