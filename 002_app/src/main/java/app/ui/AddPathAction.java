package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The add button of a FilePathPanel's first row: adds an empty path row below the others.
 */
class AddPathAction implements ActionListener {

    private final FilePathPanel panel;

    AddPathAction(FilePathPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        panel.addRow();
        // The new row is laid out and drawn only after revalidate and repaint.
        panel.revalidate();
        panel.repaint();
    }
}
