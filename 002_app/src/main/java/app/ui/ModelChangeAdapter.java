package app.ui;

/**
 * Empty implementation of every listener callback, so subclasses override only the events they
 * need.
 */
public class ModelChangeAdapter implements ModelChangeListener
{

    public ModelChangeAdapter()
    {
    }

    public void onElementCreated(DiagramElement obj)
    {
    }

    public void onElementDeleted(DiagramElement obj)
    {
    }

    public void onElementReplaced(ModelElement2 obj, ModelElement2 obj1)
    {
    }

    public void onElementRemoved(DiagramElement obj, ActivityNode node)
    {
    }

    public void onElementAdded(DiagramElement obj, ActivityNode node)
    {
    }

	public void onNameChanged(DiagramElement obj, String s)
    {
    }

    public void onPropertyChanged(DiagramElement obj, String s, Object obj1)
    {
    }

	public void onRelationDeleted(DiagramElement obj, ControlFlowEdge edge)
    {
    }

    public void onRelationChanged(DiagramElement obj, ControlFlowEdge edge)
    {
    }

    public void onRelationAdded(DiagramElement obj, ControlFlowEdge edge)
    {
    }

    public void onRelationRemoved(DiagramElement obj, ControlFlowEdge edge)
    {
    }

    public void onDiagramOpened(Diagram2 diagram)
    {
    }

	public void onFeatureAdded(DiagramElement obj, FeatureElement feature)
    {
	}

	public void onFeatureRemoved(DiagramElement obj, FeatureElement feature)
    {
	}
}
