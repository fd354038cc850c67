package app.ui;

import javax.swing.JLabel;
import javax.swing.JList;

/**
 * The component of one item of a list (ListItemCellRenderer): the item's text in the list's font,
 * in the list's selection colours while it is selected.
 */
public class ListItemComponent extends JLabel {

    private static final long serialVersionUID = 1L;

    final ElementContext owner;
    final ListItem item;

    public ListItemComponent(ElementContext owner, ListItem item, JList list, boolean selected) {
        // String.valueOf shows a null item as "null" instead of throwing; any other item shows its
        // toString.
        super(String.valueOf(item));
        this.owner = owner;
        this.item = item;
        // A JLabel is transparent by default, so without this the background set below would never
        // be painted.
        setOpaque(true);
        setFont(list.getFont());
        // The colours are read from the list each time a component is made, so a change to the
        // list's colours shows from the next paint.
        setBackground(selected ? list.getSelectionBackground() : list.getBackground());
        setForeground(selected ? list.getSelectionForeground() : list.getForeground());
    }

    public ListItem getItem() {
        return item;
    }
}
