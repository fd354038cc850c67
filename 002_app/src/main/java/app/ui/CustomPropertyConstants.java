/*
 * Shared string constants naming the custom property manager and the element, property and
 * attribute names that go with it.
 */
package app.ui;

public class CustomPropertyConstants {
    public static final String MANAGER_NAME = "CustomPropertyManager";
    public static final String ELEMENT = "Element";
    public static final String CUSTOM_PROPERTIES = "CustomProperties";
    public static final String CUSTOM_PROPERTY = "CustomProperty";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String OPTIONS = "Options";
}
