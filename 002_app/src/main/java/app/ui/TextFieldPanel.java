package app.ui;

/**
 * The panel that holds a model text field.
 */
public interface TextFieldPanel {
}
