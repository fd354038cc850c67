/*
 * Exports a model node as a UML:StubState XML element under the given parent, carrying its XMI id,
 * attributes and extensions. It also adds an exitPoint child to the element's container. Export
 * delegates directly to createStubState and returns the new element.
 */
package app.ui;

public class StubStateXmiExporter extends ElementXmiExporter {

    @Override
    protected XmlElement export(ModelElement2 node, XmlElement parent, ExportContext exporter) {
        return createStubState(node, parent, exporter);
    }

    private XmlElement createStubState(ModelElement2 node, XmlElement ownedElements, ExportContext exporter) {
        XmlElement child = ownedElements.addChild("UML:StubState");
        child.setAttribute("xmi.id", exporter.getXmiId(node));
        XmiElementWriter.writeAttributes(node, child);
        XmiElementWriter.writeExtensions(node, child);
        XmlElement container = XmiContainers.getContainer(child);
        container.addChild("exitPoint");
        return child;
    }
}
