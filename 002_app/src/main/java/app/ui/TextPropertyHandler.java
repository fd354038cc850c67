package app.ui;

/**
 * The handler of a text property in a System Architect import.
 */
public class TextPropertyHandler extends PropertyHandler {
}
