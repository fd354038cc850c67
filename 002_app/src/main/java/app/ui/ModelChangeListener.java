package app.ui;

/**
 * Told of the changes of a process model shown on diagrams: elements created, deleted, replaced,
 * added to and removed from activities, renamed and changed, relations and features added,
 * changed and removed, and diagrams opened; or told of them at once, as the collection of the
 * elements changed (update), and of a start over (reset). Each kind of news does nothing unless
 * the listener takes it.
 */
public interface ModelChangeListener {

    /**
     * Every method has an empty default, so a listener overrides only the news it takes, and
     * adding a kind of news leaves existing listeners working.
     */
    default void onElementCreated(DiagramElement element) {
    }

    default void onElementDeleted(DiagramElement element) {
    }

    default void onElementReplaced(ModelElement2 obj, ModelElement2 obj1) {
    }

    default void onElementRemoved(DiagramElement element, ActivityNode node) {
    }

    default void onElementAdded(DiagramElement element, ActivityNode node) {
    }

    default void onNameChanged(DiagramElement element, String name) {
    }

    default void onPropertyChanged(DiagramElement element, String propertyName, Object value) {
    }

    default void onRelationDeleted(DiagramElement element, ControlFlowEdge edge) {
    }

    default void onRelationChanged(DiagramElement element, ControlFlowEdge edge) {
    }

    default void onRelationAdded(DiagramElement element, ControlFlowEdge edge) {
    }

    default void onRelationRemoved(DiagramElement element, ControlFlowEdge edge) {
    }

    default void onDiagramOpened(Diagram2 diagram) {
    }

    default void onFeatureAdded(DiagramElement element, FeatureElement feature) {
    }

    default void onFeatureRemoved(DiagramElement element, FeatureElement feature) {
    }

    /**
     * This gives all the changed elements in one collection, not one call per element.
     */
    default void update(BOCollection changedElements) {
    }

    default void reset() {
    }
}
