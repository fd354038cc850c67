package app.ui;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * The tool bar of a model table: its buttons by id, enabled for the rows selected.
 */
public class CellToolBar extends JToolBar {

    private final Map<String, JButton> buttons = new LinkedHashMap<String, JButton>();
    private int[] selection = new int[0];

    public CellToolBar() {
        setFloatable(false);
    }

    /** Adds the button under the id. */
    public void addButton(String id, JButton button) {
        buttons.put(id, button);
        add(button);
    }

    /** The button of the id; null where the tool bar has none. */
    public Component getButton(String id) {
        return buttons.get(id);
    }

    /** The rows selected, as last given to updateActions. */
    public int[] getSelection() {
        return selection;
    }

    /** Keeps the rows selected; the buttons that act on a row ("ShowView", "Visualize") are enabled for one. */
    public void updateActions(int[] rows) {
        // A null selection becomes an empty one, so getSelection never returns null.
        selection = rows == null ? new int[0] : rows;
        String[] rowActions = {"ShowView", "Visualize"};
        for (int i = 0; i < rowActions.length; i++) {
            JButton button = buttons.get(rowActions[i]);
            if (button != null) {
                // Enabled only for exactly one row: no rows or several rows disable them. Ids with
                // no button are skipped, and the other buttons are left as they are.
                button.setEnabled(selection.length == 1);
            }
        }
    }
}
