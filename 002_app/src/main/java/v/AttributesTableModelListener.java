/*
 * Reloads the attributes table when the watched model element reports an update or a change;
 * enter, leave, visit and exit events are ignored.
 */
package v;

import app.ui.MetaModelElement;
class AttributesTableModelListener implements ModelListener {
    final AttributesTable table;

    AttributesTableModelListener(AttributesTable table) {
        this.table = table;
    }

    @Override
    public void onEnter(MetaModelElement list) {
    }

    @Override
    public void onLeave(MetaModelElement list) {
    }

    @Override
    public void onVisit(MetaModelElement list) {
    }

    @Override
    public void onUpdate(MetaModelElement list) {
        // Removes this listener from the element before reloading; onChange below does the same.
        list.removeModelListener(this);
        this.table.reload();
    }

    @Override
    public void onExit(MetaModelElement list) {
    }

    @Override
    public void onChange(MetaModelElement list) {
        list.removeModelListener(this);
        this.table.reload();
    }
}
