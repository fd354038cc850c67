package app.ui;

/**
 * Holds the text writers of a model element's presentation.
 */
public interface ElementHost {
}
