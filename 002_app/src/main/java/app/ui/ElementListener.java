package app.ui;

/**
 * Told of each model element made for an XML element (AbstractElementHandler.createElement, to
 * which a handler passes itself), so it can read the element again in a later pass.
 */
public interface ElementListener {

    void elementCreated(XmlElement xmlElement, ModelElement2 element);

    /**
     * The element it was added for changed (UseCaseIdManager.addListener: the use case's generated
     * id). Listeners of element creation only need not be told.
     */
    default void changed() {
    }

    /** The element it was added for changed its id (BpidManager.addElementListener). */
    default void onChange() {
        // By default onChange does what changed does, so a listener need only override changed.
        changed();
    }
}
