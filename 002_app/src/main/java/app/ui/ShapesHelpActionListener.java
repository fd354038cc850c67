/*
 * Shows a modal message dialog that tells the user where shape files are read from and where they
 * should be placed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class ShapesHelpActionListener implements ActionListener {
    private final DiagramEditor owner;

    ShapesHelpActionListener(DiagramEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // getRoot finds the editor's top-level ancestor, so the dialog is placed relative to that
        // window; the two text parts are joined with a blank line between them.
        JOptionPane.showMessageDialog(
                SwingUtilities.getRoot(owner),
                new StringBuffer()
                        .append("From enter c:\\shapes if c:\\shapes\\DiagramCategory\\DiagramType\\Category\\*.svg")
                        .append("\n\nTo enter : C:\\Program Files\\VP Suite 2.3\\shapes")
                        .toString()
        );
    }
}
