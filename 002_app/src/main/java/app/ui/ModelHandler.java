package app.ui;

/**
 * Makes the model elements of one type (ModelTypeHandler) for an import or a paste.
 */
public interface ModelHandler {
}
