package app.ui;

/**
 * Something whose model properties can be listed by name and looked up.
 */
public interface PropertyModel {

    /** The names of its model properties, in their order; null where it has none. */
    String[] modelPropertyNames();

    /** The model property with the name, or null. */
    ModelProperty getModelPropertyByName(String name);
}
