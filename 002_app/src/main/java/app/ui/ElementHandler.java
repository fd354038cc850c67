package app.ui;

/**
 * Each method takes its input together with a target XmlElement.
 */
interface ElementHandler
{
    void handleObject  (Object object, XmlElement handler);
    void handleElement (ElementSource source, XmlElement target);

    /**
     * The element a handler writes a whole document under (CodeModelRegistry.saveModel); a handler
     * that writes into elements others give it has none.
     */
    default XmlElement createElement(XmlDocument2 document) {
        throw new UnsupportedOperationException(getClass().getName() + " writes no document of its own");
    }

    /** Writes the object into the target element, as handleObject. */
    default void save(Object object, XmlElement target) {
        handleObject(object, target);
    }
}
