package app.ui;

/**
 * Told of the changes of a process model shown on diagrams: elements created, deleted, replaced,
 * added to and removed from activities, renamed and changed, relations and features added,
 * changed and removed, and diagrams opened; or told of them at once, as the collection of the
 * elements changed (update), and of a start over (reset). Each kind of news does nothing unless
 * the listener takes it.
 */
public interface ModelChangeListener {

    default void onElementCreated(DiagramElement obj) {
    }

    default void onElementDeleted(DiagramElement obj) {
    }

    default void onElementReplaced(ModelElement2 obj, ModelElement2 obj1) {
    }

    default void onElementRemoved(DiagramElement obj, ActivityNode node) {
    }

    default void onElementAdded(DiagramElement obj, ActivityNode node) {
    }

    default void onNameChanged(DiagramElement obj, String s) {
    }

    default void onPropertyChanged(DiagramElement obj, String s, Object obj1) {
    }

    default void onRelationDeleted(DiagramElement obj, ControlFlowEdge edge) {
    }

    default void onRelationChanged(DiagramElement obj, ControlFlowEdge edge) {
    }

    default void onRelationAdded(DiagramElement obj, ControlFlowEdge edge) {
    }

    default void onRelationRemoved(DiagramElement obj, ControlFlowEdge edge) {
    }

    default void onDiagramOpened(Diagram2 diagram) {
    }

    default void onFeatureAdded(DiagramElement obj, FeatureElement feature) {
    }

    default void onFeatureRemoved(DiagramElement obj, FeatureElement feature) {
    }

    default void update(BOCollection changedElements) {
    }

    default void reset() {
    }
}
