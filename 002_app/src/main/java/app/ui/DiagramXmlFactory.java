/*
 * Picks a loader by XML element name: "diagram" yields a DiagramXmlLoader, "element" an
 * ElementXmlLoader, anything else null.
 */
package app.ui;

class DiagramXmlFactory implements LoaderFactory {
    public DiagramLoader createDiagram(XmlElement xml) {
        if ("diagram".equals(xml.getName())) {
            return new DiagramXmlLoader();
        }
        return null;
    }
    public LoadContext createElement(XmlElement xml) {
        if ("element".equals(xml.getName())) {
            return new ElementXmlLoader();
        }
        return null;
    }
}
