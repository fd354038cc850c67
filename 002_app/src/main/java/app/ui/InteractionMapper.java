package app.ui;

/**
 * Writes an interaction fragment (a combined fragment) to XMI: the fragment with its XMI type, id
 * and name, then the lifelines it covers and its operands, which a subclass writes
 * (InteractionCoveredMapper).
 */
public abstract class InteractionMapper extends XmiElementExporter {

    @Override
    protected XmlElement build(ModelElement2 element, XmlElement parent, ExportContext context) {
        XmlElement xml = parent.addChild("fragment");
        // The XMI type is "uml:" plus the model type, so CombinedFragment gives
        // "uml:CombinedFragment".
        xml.setAttribute("xmi:type", "uml:" + element.getModelType());
        xml.setAttribute("xmi:id", context.getXmiId(element));
        XmiElementWriter.writeAttributes(element, xml);
        // Every element this exporter gets must be an InteractionElement; any other type throws
        // ClassCastException.
        InteractionElement fragment = (InteractionElement) element;
        // The covered lifelines are written before the operands, so they come first in the XML.
        writeCovered(fragment, xml, context);
        writeOperands(fragment, xml, context);
        return xml;
    }

    /** Writes the lifelines the fragment covers. */
    protected abstract void writeCovered(InteractionElement fragment, XmlElement xml, ExportContext context);

    /** Writes the operands of the fragment. */
    protected abstract void writeOperands(InteractionElement fragment, XmlElement xml, ExportContext context);

    /** Writes the element, with the elements it holds, into the XML element given. */
    protected void writeElement(ModelElement2 element, XmlElement parent, ExportContext context) {
        exportElement(element, parent, context);
    }
}
