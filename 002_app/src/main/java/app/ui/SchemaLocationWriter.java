package app.ui;

/**
 * Writer for SchemaLocation objects.
 */
public class SchemaLocationWriter extends TextAttributeWriter {

    /**
     * {@inheritDoc}
     * 
     * Write the base and schemaLocation attributes.
     */
    protected void writeAttributes(ModelElement2 element, XmlElement xml, FormatOptions options) {

        // The cast throws ClassCastException if this writer is registered for anything other than
        // SchemaLocation.
        SchemaLocation schemaLocation = (SchemaLocation) element;

        // The base attribute goes through the options-aware writer, while schemaLocation is
        // written as a plain value without options.
        super.writeAttribute(xml, "base", schemaLocation.getBase(), options);
        super.writeSimpleAttribute(xml, "schemaLocation", schemaLocation.getSchemaLocation());
    }

}
