package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listens to the element of a combo box's item (ComboPropertyItem): when a property of the element
 * changes, such as its name, the combo box is painted again so that it shows the item as it is now.
 */
class ComboPropertyListener implements PropertyChangeListener {

    private final ComboPropertyItem item;

    ComboPropertyListener(ComboPropertyItem item) {
        this.item = item;
    }

    public void propertyChange(PropertyChangeEvent event) {
        // Repaints for every property change, not only a change of name; the event's values are
        // not read.
        ComboPropertyItem.getComboBox(item).repaint();
    }
}
