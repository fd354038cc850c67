package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the row selected in the panel's table to the element navigator when an action is performed.
 */
class DiagramRowSelectionListener implements ActionListener {
    private final DiagramPanel panel;

    DiagramRowSelectionListener(DiagramPanel diagrampanel) {
        this.panel = diagrampanel;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // A negative row means nothing is selected, so the action does nothing rather than index
        // the row array with it.
        int selectedRow = DiagramPanel.getTable(panel).getSelectedRow();
        if (selectedRow < 0) {
            return;
        }
        // The selected index is used directly as an index into the provider's rows, so both must
        // follow the same row order.
        RowDataProvider rowdataprovider = RowDataProvider.of(DiagramPanel.getTable(panel));
        Object[] rowdata = rowdataprovider.getRows()[selectedRow];
        ElementNavigator.navigate(rowdata, DiagramPanel.getDiagramView(panel).getModel());
    }

}
