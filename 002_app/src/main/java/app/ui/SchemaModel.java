package app.ui;

/** The model of a schema, as a schema type gives it (XmlSchemaType.getSchemaModel). */
public interface SchemaModel {
}
