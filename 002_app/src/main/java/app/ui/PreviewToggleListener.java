package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Preview check box of a PreviewPanel: checked, the diagram is shown again; unchecked, the
 * preview is cleared.
 */
class PreviewToggleListener implements ActionListener {

    private final PreviewPanel panel;

    PreviewToggleListener(PreviewPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent event) {
        if (PreviewPanel.getPreviewCheckBox(panel).isSelected()) {
            PreviewPanel.refresh(panel);
        } else {
            // Showing null also stops following the diagram, because it drops all listeners.
            PreviewPanel.getPreviewCanvas(panel).showPreview(null, false);
        }
    }
}
