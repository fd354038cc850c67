package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The remove button of a FilePathPanel's row: takes that row (its index, kept since removed rows
 * leave their slots) out of the panel.
 */
class RemovePathAction implements ActionListener {

    private final FilePathPanel panel;
    private final int index;

    RemovePathAction(FilePathPanel panel, int index) {
        this.panel = panel;
        this.index = index;
    }

    public void actionPerformed(ActionEvent e) {
        // The index is the row's slot as made; removing other rows does not move it.
        FilePathPanel.removeRow(panel, index);
        // Revalidate, then repaint, so the rows left are laid out again and the gap is drawn over.
        panel.revalidate();
        panel.repaint();
    }
}
