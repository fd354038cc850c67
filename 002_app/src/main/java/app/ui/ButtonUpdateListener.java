package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Enables a list editor's buttons for the entries now selected (ListEditorPanel.updateButtons).
 */
public class ButtonUpdateListener implements ListSelectionListener {

    private final ListEditorPanel panel;

    public ButtonUpdateListener(ListEditorPanel panel) {
        this.panel = panel;
    }

    public void valueChanged(ListSelectionEvent e) {
        // Events of a selection still being dragged are skipped, so the buttons update once it
        // settles.
        if (!e.getValueIsAdjusting()) {
            panel.updateButtons();
        }
    }
}
