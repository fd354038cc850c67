package app.ui;

/**
 * What a model element's getParent gives: the element that holds it, known by its id (an exporter
 * writes that id as the "parent" reference).
 */
public interface ModelParent extends IdentifiedElement {

    /** The type name of the holder (a report links to it where pages are made for its type). */
    String getModelType();
}
