package app.ui;

/**
 * Makes the loader of an XML element of a diagram file: a diagram's loader for a diagram element, a
 * load context for a model element; null for a tag the factory does not load.
 */
interface LoaderFactory {

    /**
     * Each of the two methods returns null for a tag it does not load.
     */
    DiagramLoader createDiagram(XmlElement xml);

    LoadContext createElement(XmlElement xml);
}
