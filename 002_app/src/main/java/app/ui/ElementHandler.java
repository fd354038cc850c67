package app.ui;

/**
 * Each method takes its input together with a target XmlElement.
 */
interface ElementHandler
{
    void handleObject  (Object object, XmlElement handler);
    void handleElement (ElementSource source, XmlElement target);
}
