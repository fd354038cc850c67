package app.ui;

/**
 * A reference of an XML schema to another schema: its base (namespace) and the location the
 * schema is read from (SchemaLocationWriter).
 */
public interface SchemaLocation {

    String getBase();

    String getSchemaLocation();
}
