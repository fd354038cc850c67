package app.ui;

/**
 * A diagram editor that shows its elements in a view of its own (ViewActionListener2 shows it).
 */
public interface ElementController {

    /** Shows the editor's view of its elements. */
    void showView();

    /** The tree model of the listed elements (a ControllerModel); null where the controller has none. */
    default Object getModel() {
        // This default is for controllers without a tree model, so callers must allow for null.
        return null;
    }

    // ---- the elements the controller lists (ElementChangeListener keeps them in step with the model) ----

    /** Which children of the model the controller lists. */
    ElementFilter getElementFilter();

    /** The diagram the controller is shown on. */
    DiagramSource getDiagramSource();

    /** The listed elements, as ElementActions (an ElementActionList). */
    java.util.List getElementActions();

    /** Lays the listed elements out again. */
    void relayout();

    SelectionModel getSelectionModel();

    /** Forgets what was worked out from the listed elements (their sizes, their texts). */
    void clearCache();

    /** What routes the connectors to the listed elements. */
    Router getConnectorRouter();

    void refreshConstraints();

    /** Follows the stereotypes of the collection. */
    void attachStereotypes(MetaModelElement stereotypes);

    void detachStereotypes(MetaModelElement stereotypes);

    void repaint();

    /** Routes connectors; refresh routes them again. */
    interface Router {
        void refresh();
    }

    /**
     * These static helpers forward to the owner. The stereotype helpers add a null check and
     * nothing else is added.
     */
    static ElementFilter getFilter(ElementController owner) {
        return owner.getElementFilter();
    }

    static DiagramSource getDiagram(ElementController owner) {
        return owner.getDiagramSource();
    }

    static java.util.List getElements(ElementController owner) {
        return owner.getElementActions();
    }

    static void relayout(ElementController owner) {
        owner.relayout();
    }

    static SelectionModel getSelectionModel(ElementController owner) {
        return owner.getSelectionModel();
    }

    static void clearCache(ElementController owner) {
        owner.clearCache();
    }

    static Router getRouter(ElementController owner) {
        return owner.getConnectorRouter();
    }

    static void refreshConstraints(ElementController owner) {
        owner.refreshConstraints();
    }

    static void attachStereotypes(ElementController owner, MetaModelElement stereotypes) {
        // A null collection is skipped, so an implementation called through these helpers never
        // receives null.
        if (stereotypes != null) {
            owner.attachStereotypes(stereotypes);
        }
    }

    static void detachStereotypes(ElementController owner, MetaModelElement stereotypes) {
        if (stereotypes != null) {
            owner.detachStereotypes(stereotypes);
        }
    }

    /**
     * The listener that keeps the controller's list in step with the children of the model it
     * follows; its constructor is private to it (the controller's own), so it is made here by
     * reflection.
     */
    static java.beans.PropertyChangeListener createChangeListener(ElementController owner) {
        // Reflection is needed because the constructor is private. Each call makes a new listener.
        // If the constructor's signature changes, or the constructor throws, the reflective
        // exception comes out wrapped in an IllegalStateException.
        try {
            java.lang.reflect.Constructor<ElementChangeListener> constructor =
                    ElementChangeListener.class.getDeclaredConstructor(ElementController.class);
            constructor.setAccessible(true);
            return constructor.newInstance(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
