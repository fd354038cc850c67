package app.ui;

import javax.swing.BoxLayout;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * A column of components of which one at a time is the selected one: the selection model picks
 * it by its place, and each SelectableContainer is told whether it is the one.
 */
public class SelectablePanel extends JPanel {

    final ListSelectionModel selectionModel = new DefaultListSelectionModel();

    public SelectablePanel() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // Single selection keeps at most one component selected at a time.
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        selectionModel.addListSelectionListener(new SelectionChangeListener(this, null));
    }

    /** Makes the component at the index the selected one; -1 for none. */
    public void select(int index) {
        // Any negative index clears the selection, not only -1.
        if (index < 0) {
            selectionModel.clearSelection();
        } else {
            selectionModel.setSelectionInterval(index, index);
        }
    }

    public int getSelectedIndex() {
        // Returns -1 when nothing is selected; with single selection the minimum is the only
        // index.
        return selectionModel.getMinSelectionIndex();
    }
}
