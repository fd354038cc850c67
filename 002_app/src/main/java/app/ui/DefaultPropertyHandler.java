package app.ui;

/**
 * The handler of a property read as it is in a System Architect import.
 */
public class DefaultPropertyHandler extends PropertyHandler {
}
