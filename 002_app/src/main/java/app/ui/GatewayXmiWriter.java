package app.ui;

/**
 * Writes a gateway element into XMI.
 * 
 */
public class GatewayXmiWriter extends ElementWriterBase implements XmiWriter {
    /**
     * Writes the element.
     * 
     * @param element
     *            The element to write.
     * @param xmlElement
     *            The XML target to add data to.
     * @param context
     *            The context.
     */
    @Override
    protected void writeElement(ModelElement2 element, XmlElement xmlElement, ExportContext context) {
        xmlElement.setAttribute("xmi:id", context.getId(element));
        xmlElement.setAttribute("xmi:type", "BPGateway");
        XmiElementWriter.writeAttributes(element, xmlElement);

        // Taken before properties are written; the gatewayType child is later added under this
        // element.
        XmlElement propertiesElement = XmlUtil.getChildElement(xmlElement);
        PropertyWriter.writeProperties(element, xmlElement, context, this);

        ModelElement2 subject = element.getModelPropertyAsCompositeMetaModelElement("gatewayType");

        // No gatewayType element is written when the property is unset.
        if (subject != null) {
            XmlElement subjectElement = propertiesElement.addChild("gatewayType");

            // The subject is written under a child named by its resolved id.
            writeValue(subject, subjectElement.addChild(context.resolveId(subject)), context);
        }
    }
}
