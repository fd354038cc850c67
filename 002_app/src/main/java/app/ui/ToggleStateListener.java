package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The check box of a SqlGeneratorPanel: checked, the SQL area is editable and the Generate SQL
 * link shows; unchecked, the area is emptied (nothing is stored) and the link hidden.
 */
public class ToggleStateListener implements ItemListener {

    private final SqlGeneratorPanel panel;

    public ToggleStateListener(SqlGeneratorPanel panel) {
        this.panel = panel;
    }

    public void itemStateChanged(ItemEvent e) {
        boolean selected = e.getStateChange() == ItemEvent.SELECTED;
        // The text is cleared before the area is disabled. Checking the box again gives an empty
        // area, not the old text.
        if (!selected) {
            panel.sqlArea.setText("");
        }
        panel.sqlArea.setEnabled(selected);
        panel.sqlButton.setVisible(selected);
    }
}
