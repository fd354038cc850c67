package app.ui;

/**
 * Writes a model element's own properties of text, number or flag values as bpva:property
 * elements (name and value) in the BPMN element's extensionElements; properties that hold elements
 * or collections are left to the exporters of those. Name and documentation are left to the header and
 * DocumentationExporter unless includeSpecial; properties without a value are left out unless
 * includeEmpty. Nothing is written, and no extensionElements made, where nothing is left.
 */
public final class ExtensionExporter {

    private ExtensionExporter() {
    }

    public static void writeExtensions(XmlElement xml, ModelElement2 element, BpmnExporter exporter,
            boolean includeEmpty, boolean includeSpecial) {
        if (xml == null || element == null) {
            return;
        }
        ModelProperty[] properties = element.toModelPropertyArray();
        for (int i = 0; properties != null && i < properties.length; i++) {
            String name = properties[i].getName();
            Object held = properties[i].getValue();
            // Any other kind of value belongs to another exporter. A null value passes this check
            // and is judged as empty below.
            if (held != null && !(held instanceof String || held instanceof Number || held instanceof Boolean)) {
                continue;
            }
            String value = properties[i].getValueAsString();
            // && binds tighter than ||, so a property is skipped when it has no name, is special
            // while includeSpecial is off, or is empty while includeEmpty is off.
            if (name == null || !includeSpecial && (name.equals("name") || name.equals("documentation"))
                    || !includeEmpty && (value == null || value.length() == 0)) {
                continue;
            }
            // create reuses the existing extensionElements, so all properties go into one child,
            // made only for the first written property.
            XmlElement property = ExtensionFactory.create(xml).addChild("bpva:property");
            property.setAttribute("name", name);
            property.setAttribute("value", value == null ? "" : value);
        }
    }
}
