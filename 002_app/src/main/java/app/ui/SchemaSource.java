package app.ui;

/** The object a schema model is read from (the source object of an XmlSchemaType). */
public interface SchemaSource {
}
