package app.ui;

/**
 * Told of each model element made for an XML element (AbstractElementHandler.createElement, to
 * which a handler passes itself), so it can read the element again in a later pass.
 */
public interface ElementListener {

    void elementCreated(XmlElement xmlElement, ModelElement2 element);
}
