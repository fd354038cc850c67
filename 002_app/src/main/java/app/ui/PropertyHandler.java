package app.ui;

/**
 * How a System Architect import reads a property of an object, by the property's name
 * (SystemArchitectImporter.getPropertyHandler).
 */
public abstract class PropertyHandler {
}
