package app.ui;

/**
 * Base of the default subtypes of a model element type.
 */
public class DefaultSubtype {
}
