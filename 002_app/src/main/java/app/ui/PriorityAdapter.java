/*
 * Adapts a ModelElement2 to IPMPriority. The constructor casts it to PmPriority, so any other
 * non-null element type fails there with a ClassCastException.
 */
package app.ui;

import com.vp.plugin.model.IPMPriority;

public class PriorityAdapter extends PluginModelAdapter
    implements IPMPriority
{

    protected final PmPriority priorityElement;

    public PriorityAdapter(ModelElement2 element)
    {
        priorityElement = (PmPriority)element;
    }

    @Override
    public ModelElement2 getModelItem()
    {
        return priorityElement;
    }
}
