package app.ui;

/** An element whose properties are described, read and set by name as strings (MenuItemElement). */
public interface PropertyProvider {

    ModelProperty getModelPropertyByName(String name);

    String getModelPropertyAsString(String name);

    /**
     * Sets the property from its text form; the answer tells whether it was set.
     */
    boolean setModelPropertyAsString(String name, String value);
}
