package app.ui;

/**
 * A panel that lists model elements and adds new ones (Add Model Element...,
 * AddModelElementAction): its controller adds an element of a chosen type and name inside the
 * panel's context element. The model explorer (TreePanel) is one.
 */
public interface ModelElementListPanel {

    /** What adds the elements. */
    ModelElementListPanel getController();

    /** The element the new one goes into; null where none can be added now. */
    ModelElement2 getContext();

    /** Asks for the type and name of a new element and makes it inside the context. */
    void addModelElement(ModelElement2 context);
}
