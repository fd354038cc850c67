package app.ui;

/**
 * Base of the classes that keep an element's properties in XML (DiagramPropertyBase keeps a
 * diagram element's under "DiagramElementProperties").
 */
public abstract class PropertyBase {
}
