package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A panel around a text editor that can be focused with its text selected, once the panel shows.
 */
public class OwnerPanel extends JPanel {

    final JTextField editor;

    public OwnerPanel(JTextField editor) {
        super(new BorderLayout());
        this.editor = editor;
        add(editor, BorderLayout.CENTER);
    }

    /** Focuses the editor and selects its text after the events queued now. */
    public void focusEditorLater() {
        // invokeLater runs the focus request after the events already queued, once the panel can
        // take focus.
        SwingUtilities.invokeLater(new FocusSelectTask(this));
    }
}
