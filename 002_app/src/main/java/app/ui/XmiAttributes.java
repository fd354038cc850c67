package app.ui;

import java.util.Iterator;

/** Reads the common parts of an XMI 1.x record into the element made for it. */
final class XmiAttributes {

    private XmiAttributes() {
    }

    /** The record's id (xmi.id, or xmi:id), or null. */
    static String getXmiId(XmlElement record) {
        // The dotted XMI 1.x form wins where both attributes are present.
        return record.getAttribute("xmi.id") != null ? record.getAttribute("xmi.id") : record.getAttribute("xmi:id");
    }

    /** The record's name, as an attribute or as a UML:ModelElement.name child. */
    static void importAttributes(XmlElement record, ModelElement2 element, ImportContext context) {
        String name = record.getAttribute("name");
        XmlElement nameRecord = record.getChild("UML:ModelElement.name");
        // The attribute wins over the child; with neither, the element keeps the name it had.
        if (name == null && nameRecord != null) {
            name = nameRecord.getText();
        }
        if (name != null) {
            element.setName(name);
        }
    }

    /** The documentation, from the record's tagged value "documentation". */
    static void importDetails(XmlElement record, ModelElement2 element) {
        XmlElement tagged = record.getChild("UML:ModelElement.taggedValue");
        if (tagged == null) {
            return;
        }
        for (Iterator<XmlElement> i = tagged.getChildren("UML:TaggedValue"); i.hasNext();) {
            XmlElement value = i.next();
            // Every matching tagged value is applied in turn, so the last documentation value
            // wins.
            if ("documentation".equals(value.getAttribute("tag"))) {
                element.setModelPropertyAsString("documentation", value.getAttribute("value"));
            }
        }
    }

    /** Sets the element's flag from the record's attribute ("true" or "false"), where it has it. */
    static void importFlag(XmlElement record, ModelElement2 element, String attribute, String property) {
        String value = record.getAttribute(attribute);
        if (value != null) {
            // Any value but "true" sets false; where the attribute is missing, the flag is left as
            // it was.
            element.setModelPropertyAsBoolean(property, "true".equals(value));
        }
    }
}
