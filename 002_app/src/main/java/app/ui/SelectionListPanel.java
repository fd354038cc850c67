package app.ui;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A list whose settled selection is the panel's selection: updateSelection takes it from the list
 * (SelectionUpdater), refreshSelection takes it and shows the panel again (SelectionRefresher);
 * "selection" tells of the change.
 */
public class SelectionListPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JList list;
    private Object[] selection = new Object[0];

    public SelectionListPanel(Object[] items) {
        super(new BorderLayout());
        list = new JList(items);
        list.addListSelectionListener(new SelectionUpdater(this));
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    public JList getList() {
        return list;
    }

    public Object[] getSelection() {
        // A copy, so callers cannot change the panel's selection.
        return selection.clone();
    }

    /** Takes the selection from the list. */
    void updateSelection() {
        Object[] old = selection;
        // The selected values come in index order; with nothing selected the array is empty.
        selection = list.getSelectedValues();
        // Arrays compare by identity, so the event fires even when old and new hold the same
        // values; the copy keeps listeners off the panel's array.
        firePropertyChange("selection", old, selection.clone());
    }

    /** Takes the selection from the list and shows the panel again. */
    void refreshSelection() {
        updateSelection();
        revalidate();
        repaint();
    }
}
