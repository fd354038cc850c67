package app.ui;

/**
 * Makes the action that lists a model element in an element controller (ElementChangeListener);
 * none for a deleted element.
 */
public class ActionFactory {

    private static final ActionFactory INSTANCE = new ActionFactory();

    public static ActionFactory getInstance() {
        return INSTANCE;
    }

    public ElementAction createAction(ModelElement2 element, DiagramSource diagram, ElementController owner,
            ElementController container, ElementController listener) {
        // A null or deleted element gets no action, so callers must handle a null result.
        if (element == null || element.isDeleted()) {
            return null;
        }
        return new ElementAction(element, diagram, owner);
    }
}
