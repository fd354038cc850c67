/*
 * Reacts only to elements added to a MetaModelElement and ignores model changes and removals.
 */
package app.ui;

class ModelElementListener
    implements MetaModelListener
{

    ModelElementListener(DbColumn host)
    {
        owner = host;
    }

    public void modelChanged(MetaModelElement eventSource)
    {
    }

    public void elementRemoved(MetaModelElement eventsource, ModelElement2 element)
    {
    }

    public void elementAdded(MetaModelElement eventsource, ModelElement2 element)
    {
        // While UiFlags is disabled it unregisters at the next addition; otherwise each added
        // element gets its own ColumnPropertyListener for the owning column.
        if(!UiFlags.isEnabled())
        {
            eventsource.removeListener(this);
        } else
        {
            element.addPropertyChangeListener(new ColumnPropertyListener(owner, element));
        }
    }

    final DbColumn owner;
}
