package app.ui;

/** A model that holds a default database schema (an entity relationship diagram). */
public interface SchemaContainer {

    String getDefaultSchema();

    void setDefaultSchema(String value);
}
