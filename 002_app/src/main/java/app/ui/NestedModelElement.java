package app.ui;

/**
 * A model element that holds the elements an import makes for it as its own children
 * (UmlImporter.resolveModelElement makes them with createChild, not in the repository).
 */
public interface NestedModelElement {
}
