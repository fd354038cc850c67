package app.ui;

/**
 * A model element as a reference to it holds it (ModelElementReference), where the reference is
 * not made by name.
 */
public interface ElementSource2 {
}
