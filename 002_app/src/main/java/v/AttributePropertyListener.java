/*
 * Routes property-change events to the attributes table: a "name" change refreshes names, a
 * "nullable" or "type" change refreshes types, and any other property is ignored.
 */
package v;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class AttributePropertyListener implements PropertyChangeListener {
    final AttributesTable table;

    AttributePropertyListener(AttributesTable table) {
        this.table = table;
    }

    @Override // java.beans.PropertyChangeListener
    public void propertyChange(PropertyChangeEvent e) {
        if ("name".equals(e.getPropertyName())) {
            this.table.refreshNames();
        } else if ("nullable".equals(e.getPropertyName()) || "type".equals(e.getPropertyName())) {
            this.table.refreshTypes();
        }
    }
}
