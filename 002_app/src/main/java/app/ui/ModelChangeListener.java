package app.ui;

/**
 * Told of the changes of a process model shown on diagrams: elements created, deleted, replaced,
 * added to and removed from activities, renamed and changed, relations and features added,
 * changed and removed, and diagrams opened.
 */
public interface ModelChangeListener {

    void onElementCreated(DiagramElement obj);

    void onElementDeleted(DiagramElement obj);

    void onElementReplaced(ModelElement2 obj, ModelElement2 obj1);

    void onElementRemoved(DiagramElement obj, ActivityNode node);

    void onElementAdded(DiagramElement obj, ActivityNode node);

    void onNameChanged(DiagramElement obj, String s);

    void onPropertyChanged(DiagramElement obj, String s, Object obj1);

    void onRelationDeleted(DiagramElement obj, ControlFlowEdge edge);

    void onRelationChanged(DiagramElement obj, ControlFlowEdge edge);

    void onRelationAdded(DiagramElement obj, ControlFlowEdge edge);

    void onRelationRemoved(DiagramElement obj, ControlFlowEdge edge);

    void onDiagramOpened(Diagram2 diagram);

    void onFeatureAdded(DiagramElement obj, FeatureElement feature);

    void onFeatureRemoved(DiagramElement obj, FeatureElement feature);
}
