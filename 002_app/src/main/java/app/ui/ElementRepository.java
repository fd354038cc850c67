package app.ui;

/**
 * Where a model converter puts the elements it makes from XML.
 */
public interface ElementRepository {
}
