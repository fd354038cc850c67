package app.ui;

/**
 * The properties of an element, by name.
 */
public interface PropertyBag {

    /**
     * The property of the element under that name.
     */
    ModelProperty getProperty(String name);
}
