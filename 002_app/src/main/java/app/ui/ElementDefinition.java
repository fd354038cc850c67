package app.ui;

/**
 * The definition of the element a template reads (passed through to the template's steps).
 */
public interface ElementDefinition {
}
