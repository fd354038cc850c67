package v;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerPropertyListener implements PropertyChangeListener {
    final AttributesTable table;

    OwnerPropertyListener(AttributesTable paramAttributesTable) {
        this.table = paramAttributesTable;
    }

    @Override // java.beans.PropertyChangeListener
    public void propertyChange(PropertyChangeEvent e) {
        String str = e.getPropertyName();
        if (!"childAdded".equals(str) && !"childRemoved".equals(str) && !"reorderChild".equals(str)) {
            if ("name".equals(str)) {
                this.table.header.refresh();
            }
        } else {
            this.table.reloadChildren();
            this.table.refreshLayout();
            this.table.refreshNames();
        }
    }
}
