package app.ui;

import java.awt.Rectangle;

/** Writes the BPMN element of a shape inside a container's shape (DescriptorWriterBase.writeChildren). */
public class ChildWriter {

    /** Writes the child's element (named after its kind) into the parent, with its id and name. */
    public XmlElement writeChildElement(XmlElement parent, ActivityNode child, Rectangle parentBounds, DescriptorContext context,
            DescriptorWriterBase owner, String nodeType, boolean replace) {
        ModelElement2 element = ExportContext2.elementOf(child);
        // The tag comes from the node type given, not from the element.
        XmlElement written = parent.addChild(BpmnShapeExporter.tagOf(nodeType));
        // The id and name are taken from the model element behind the node.
        ElementExporter.writeIdentity(written, element);
        return written;
    }
}
