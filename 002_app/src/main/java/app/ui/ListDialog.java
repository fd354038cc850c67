package app.ui;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A dialog that offers items in a list: the item selected is handed to its handler once the
 * selection has settled (DialogSelectionListener).
 */
public class ListDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    /** What is done with the item selected. */
    public interface SelectionHandler {

        void handleSelection(ListItem item);
    }

    private final JList list;
    private final SelectionHandler handler;

    public ListDialog(Window owner, String title, ListItem[] items, SelectionHandler handler) {
        super(owner, title);
        this.handler = handler;
        list = new JList(items);
        // Only one item can be selected at a time, so the handler always receives a single item.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The listener is given the dialog itself, and reaches the handler and the list through
        // the two static accessors below.
        list.addListSelectionListener(new DialogSelectionListener(this));
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        pack();
    }

    /**
     * These static accessors serve the selection listener, which holds the dialog and nothing
     * else.
     */
    static SelectionHandler getSelectionHandler(ListDialog dialog) {
        return dialog.handler;
    }

    static JList getList(ListDialog dialog) {
        return dialog.list;
    }
}
