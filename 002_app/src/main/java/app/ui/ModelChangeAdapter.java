/*
 * No-op implementation of ModelChangeListener. It gives each callback, for element, relation,
 * feature, name, property and diagram-open changes, an empty body. A subclass then overrides only
 * the notifications it cares about, and every other notification is accepted and ignored.
 */
package app.ui;

public class ModelChangeAdapter implements ModelChangeListener
{

    public ModelChangeAdapter()
    {
    }

    public void onElementCreated(DiagramElement element)
    {
    }

    public void onElementDeleted(DiagramElement element)
    {
    }

    /**
     * Like every callback here, it ignores both the replaced and the replacing element.
     */
    public void onElementReplaced(ModelElement2 obj, ModelElement2 obj1)
    {
    }

    public void onElementRemoved(DiagramElement element, ActivityNode node)
    {
    }

    public void onElementAdded(DiagramElement element, ActivityNode node)
    {
    }

	public void onNameChanged(DiagramElement element, String name)
    {
    }

    public void onPropertyChanged(DiagramElement element, String propertyName, Object value)
    {
    }

	public void onRelationDeleted(DiagramElement element, ControlFlowEdge edge)
    {
    }

    public void onRelationChanged(DiagramElement element, ControlFlowEdge edge)
    {
    }

    public void onRelationAdded(DiagramElement element, ControlFlowEdge edge)
    {
    }

    public void onRelationRemoved(DiagramElement element, ControlFlowEdge edge)
    {
    }

    public void onDiagramOpened(Diagram2 diagram)
    {
    }

	public void onFeatureAdded(DiagramElement element, FeatureElement feature)
    {
	}

	public void onFeatureRemoved(DiagramElement element, FeatureElement feature)
    {
	}
}
