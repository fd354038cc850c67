package app.ui;

import java.util.Arrays;

import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * Export XML's diagram check boxes (the diagram tree's editor): a diagram ticked or unticked
 * updates the count of selected diagrams, then ExportWarningTask looks whether what is left out
 * warrants its warning.
 */
class DiagramEditor2 implements CellEditorListener {

    private final ExportXmlPanel panel;

    DiagramEditor2(ExportXmlPanel panel) {
        this.panel = panel;
    }

    static ExportXmlPanel getExportPanel(DiagramEditor2 owner) {
        return owner.panel;
    }

    public void editingStopped(ChangeEvent e) {
        ExportXmlPanel.updateCount(panel);
        // Run later so the check sees the tree after the edit; the selected items are taken now,
        // when editing stops.
        SwingUtilities.invokeLater(new ExportWarningTask(this,
                Arrays.asList(ExportXmlPanel.diagramTreeOf(panel).getSelectedItems())));
    }

    public void editingCanceled(ChangeEvent e) {
        // A cancelled edit only recounts; no warning is looked for.
        ExportXmlPanel.updateCount(panel);
    }
}
