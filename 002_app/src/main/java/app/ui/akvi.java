package app.ui;

/**
 * A model element, as the modeler's own import handlers make and return it
 * (ModelElementHandler.createModelElement): the code generator's v.akvi, which every ModelElement2
 * is.
 */
public interface akvi extends v.akvi {
}
