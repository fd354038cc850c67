package app.ui;

/** An element stood for by a proxy in the model index: its id and the proxy of its parent (none at the top). */
public interface ProxyElement {

    /**
     * Identifies the element the proxy stands for in the model index.
     */
    String getId();

    ProxyElement getParentProxy();
}
