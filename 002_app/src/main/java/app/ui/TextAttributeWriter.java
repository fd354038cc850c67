package app.ui;

/**
 * Writes the attributes of an XML schema element from its model element: a subclass writes the
 * element's own attributes (writeAttributes) and its modifiers (appendModifiers) with the helpers
 * here, which leave out a value that is not set. SchemaLocationWriter, MemberTypesWriter and
 * v.ClassifierModifierWriter are its writers.
 */
public class TextAttributeWriter {

    /** Writes the element's attributes, then its modifiers, into its XML element. */
    public void write(ModelElement2 element, XmlElement xml, FormatOptions options) {
        // Attributes always come before modifiers. Subclasses override the two hooks, not this
        // method.
        writeAttributes(element, xml, options);
        appendModifiers(element, xml, options);
    }

    /** Writes the element's own attributes; this writer has none. */
    protected void writeAttributes(ModelElement2 element, XmlElement xml, FormatOptions options) {
    }

    /** Writes the element's modifiers; this writer has none. */
    protected void appendModifiers(ModelElement2 element, XmlElement xml, FormatOptions options) {
    }

    /** Writes the value where it is set and not blank. */
    protected void writeAttribute(XmlElement xml, String name, String value, FormatOptions options) {
        // The value is trimmed first, so "  " becomes "" and is left out.
        writeSimpleAttribute(xml, name, value == null ? null : value.trim());
    }

    /** Writes the value as it is, where it is set and not empty. */
    protected void writeSimpleAttribute(XmlElement xml, String name, String value) {
        if (value != null && value.length() > 0) {
            xml.setAttribute(name, value);
        }
    }

    /** Writes a flag that is on ("true"); a flag that is off is the schema's default and left out. */
    protected void writeAttribute(XmlElement xml, String name, boolean value) {
        // A false flag is never written, so a missing attribute must be read as false.
        if (value) {
            xml.setAttribute(name, "true");
        }
    }

    /** Writes the values joined by the delimiter, leaving out empty ones; nothing where none is left. */
    protected void writeListAttribute(XmlElement xml, String name, String[] values, String delimiter,
            FormatOptions options) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; values != null && i < values.length; i++) {
            // Null items count as empty. For example, {"a", " ", null, "b"} with "," gives "a,b".
            String value = values[i] == null ? "" : values[i].trim();
            if (value.length() > 0) {
                if (buffer.length() > 0) {
                    buffer.append(delimiter);
                }
                buffer.append(value);
            }
        }
        // When every item is empty the buffer stays "", and nothing is written.
        writeSimpleAttribute(xml, name, buffer.toString());
    }

    /**
     * Writes a list held as one text: its items, split at white space, joined by the delimiter.
     */
    protected void writeAttribute(XmlElement xml, String name, String value, String delimiter,
            WriteContext context) {
        // Trimming first keeps split from giving a leading empty item. For example, " a  b\tc "
        // with "," gives "a,b,c".
        writeListAttribute(xml, name, value == null ? null : value.trim().split("\\s+"), delimiter, null);
    }
}
