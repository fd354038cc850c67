package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;

/**
 * A toolbar button that shows one of its items (at first the first added); a click opens the list
 * of the items below it, and the item chosen there becomes the one shown.
 */
public class ToolBarComboButton extends ToolBarButton {

    private static final long serialVersionUID = 1L;

    private final List<Object> items = new ArrayList<Object>();
    private Object selectedItem;

    public ToolBarComboButton() {
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                showItems();
            }
        });
    }

    public void addItem(Object item) {
        items.add(item);
        // The first item added is shown. After setSelectedItem(null), the next item added is
        // shown.
        if (selectedItem == null) {
            setSelectedItem(item);
        }
    }

    public Object getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(Object item) {
        Object old = selectedItem;
        selectedItem = item;
        // A null item shows as empty text.
        setText(item == null ? "" : item.toString());
        firePropertyChange("selectedItem", old, item);
    }

    /** Shows the items below the button; the one chosen becomes the one shown. */
    public void showItems() {
        // The menu is rebuilt on every click, so it lists the items as they are now.
        JPopupMenu menu = new JPopupMenu();
        for (final Object item : items) {
            menu.add(String.valueOf(item)).addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    setSelectedItem(item);
                }
            });
        }
        // With no items, the click does nothing.
        if (!items.isEmpty()) {
            menu.show(this, 0, getHeight());
        }
    }
}
