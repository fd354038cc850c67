package app.ui;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/** The list of a ListSelectionDialog: the items the subclass gives, the one(s) it chooses first. */
public abstract class SelectionPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JList list;

    protected SelectionPanel(Object[] items) {
        super(new BorderLayout());
        list = new JList(items);
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    /** The index of the item chosen first; -1 for none. */
    protected abstract int getInitialIndex();

    void setUp(boolean multiple, int visibleRows) {
        // In single mode, at most one item can be chosen.
        list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                : ListSelectionModel.SINGLE_SELECTION);
        list.setVisibleRowCount(visibleRows);
        // getInitialIndex is called up to three times, so it must give the same index each time.
        if (getInitialIndex() >= 0) {
            list.setSelectedIndex(getInitialIndex());
            // Scrolls so that the item shows even when it lies beyond the visible rows.
            list.ensureIndexIsVisible(getInitialIndex());
        }
    }

    public JList getList() {
        return list;
    }

    public Object[] getSelectedValues() {
        // In index order; empty when nothing is chosen.
        return list.getSelectedValuesList().toArray();
    }
}
