package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/** Export XML's diagram tree: the preview shows the diagram selected. */
class DiagramSelectionListener implements TreeSelectionListener {

    private final ExportXmlPanel panel;

    DiagramSelectionListener(ExportXmlPanel panel) {
        this.panel = panel;
    }

    public void valueChanged(TreeSelectionEvent e) {
        // Every change, a deselection too, makes the panel preview anew.
        ExportXmlPanel.previewSelected(panel);
    }
}
