package app.ui;

/**
 * A reference to a model element, as a table cell or a resolver answers it.
 */
public class ElementReference {
}
