/*
 * Listens on the owning DbColumn. On the first non-null "foreignKeyConstraints" value it passes
 * that value to DbColumn.applyForeignKeyConstraints.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ForeignKeyConstraintsListener implements PropertyChangeListener
{

    ForeignKeyConstraintsListener(DbColumn host)
    {
        owner = host;
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        if("foreignKeyConstraints".equals(event.getPropertyName()))
        {
            Object newValue = event.getNewValue();
            if(newValue != null)
            {
                // Unregistering first means later changes are ignored; a null value leaves the
                // listener in place for the next one.
                owner.removePropertyChangeListener(this);
                DbColumn.applyForeignKeyConstraints(owner, (MetaModelElement)newValue);
            }
        }
    }

    final DbColumn owner;
}
