package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Follows an element that joined a collection a column listens to (ModelElementListener): a change
 * of the element's properties marks the column modified, so the column is saved with it.
 */
class ColumnPropertyListener implements PropertyChangeListener {

    private final DbColumn column;
    private final ModelElement2 element;

    ColumnPropertyListener(DbColumn column, ModelElement2 element) {
        this.column = column;
        this.element = element;
    }

    public void propertyChange(PropertyChangeEvent event) {
        // Events from any other source are ignored, and once the column is deleted a change no
        // longer marks it modified.
        if (event.getSource() == element && !column.isDeleted()) {
            column.modified();
        }
    }
}
