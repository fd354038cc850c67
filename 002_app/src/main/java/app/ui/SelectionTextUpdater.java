/*
 * Updates DiagramView2 when the row selection changes. One selected row puts its description in
 * the text area, and two selected rows enable the pair-selection button.
 */
package app.ui;

import javax.swing.JTextArea;

class SelectionTextUpdater implements SelectionListener3 {
    final JTextArea textArea;
    final DiagramView2 view;

    SelectionTextUpdater(DiagramView2 diagramView, JTextArea ta) {
        this.view = diagramView;
        this.textArea = ta;
    }

    public void onSelectionChanged(RowSource rs, int[] indices) {
        // The button is disabled first on every change, so it stays enabled only while exactly two
        // rows are selected. A null, empty or larger selection leaves the text area as it was.
        this.view.pairSelectionButton.setEnabled(false);
        if (indices == null) {
            return;
        }
        if (indices.length == 1) {
            int idx = indices[0];
            // An index outside the row source clears the text area instead of failing.
            if (rs.getRowCount() > idx && idx > -1) {
                RowItem rowItem = rs.getRowItem(idx);
                if (rowItem != null && rowItem.getDescription() != null) {
                    this.textArea.setText(rowItem.getDescription());
                } else {
                    this.textArea.setText("");
                }
            } else {
                this.textArea.setText("");
            }
        } else if (indices.length == 2) {
            this.view.pairSelectionButton.setEnabled(true);
        }
    }
}
