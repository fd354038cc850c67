/*
 * Keeps the attributes table in step with its owner. A child being added, removed or reordered
 * reloads the rows, then refreshes layout and names, while a name change refreshes only the
 * header.
 */
package v;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerPropertyListener implements PropertyChangeListener {
    final AttributesTable table;

    OwnerPropertyListener(AttributesTable table) {
        this.table = table;
    }

    @Override // java.beans.PropertyChangeListener
    public void propertyChange(PropertyChangeEvent e) {
        String propertyName = e.getPropertyName();
        // Any other property name falls through and does nothing.
        if (!"childAdded".equals(propertyName) && !"childRemoved".equals(propertyName) && !"reorderChild".equals(propertyName)) {
            if ("name".equals(propertyName)) {
                this.table.header.refresh();
            }
        } else {
            this.table.reloadChildren();
            this.table.refreshLayout();
            this.table.refreshNames();
        }
    }
}
