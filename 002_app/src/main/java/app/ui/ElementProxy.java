package app.ui;

/**
 * Something that stands for an element of the model (RequirementIdManager asks a requirement for
 * the element it stands for).
 */
public interface ElementProxy {

    ModelElement2 getElement();

    default String getId() {
        // Every default asks getElement() again; a null element throws a NullPointerException.
        return getElement().getId();
    }

    /** The model element it stands for (getElement). */
    default ModelElement2 getMetaModelElement() {
        // Gives the same as getElement.
        return getElement();
    }

    default String getModelType() {
        return getElement().getModelType();
    }

    default String getNickname() {
        return getElement().getNickname();
    }

    /** What stands for the element's owner; null for a top-level element. */
    default ElementProxy getParentProxy() {
        return getElement().getParent();
    }
}
