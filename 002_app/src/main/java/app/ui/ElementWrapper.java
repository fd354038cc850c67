package app.ui;

/**
 * A wrapper around an element (ModelElementAdapters.wrapElement gives a DefaultElementWrapper; the
 * kept-out ExtensionWrapper wraps an XML element).
 */
public abstract class ElementWrapper {
}
