package app.ui;

/**
 * Writes an element's properties into its XMI element, under the element's xmi:Extension
 * (XmlUtil.getChildElement): each property that is set as a child named by the property, an element
 * value through the writer (ElementWriterBase.writeValue), any other value as its "value" attribute.
 */
public final class PropertyWriter {

    private PropertyWriter() {
    }

    public static void writeProperties(ModelElement2 element, XmlElement xmlElement, ExportContext context,
            ElementWriterBase writer) {
        ModelProperty[] properties = element.toModelPropertyArray();
        for (int i = 0; i < properties.length; i++) {
            ModelProperty property = properties[i];
            // An unset property writes no child, so a reader sees it the same as a property that
            // is absent.
            if (!property.isValueSet()) {
                continue;
            }
            // Each property gets its own child, named by the property, under the element's
            // extension.
            XmlElement child = XmlUtil.getChildElement(xmlElement).addChild(property.getName());
            Object value = property.getValue();
            if (value instanceof ModelElement2) {
                writer.writeValue((ModelElement2) value, child, context);
            } else {
                // Any value that is not an element, text included, is written as its string form.
                child.setAttribute("value", property.getValueAsString());
            }
        }
    }
}
