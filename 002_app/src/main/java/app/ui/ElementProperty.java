package app.ui;

/**
 * A property of a model element that an import sets the elements it makes into
 * (UmlImporter.resolveModelElement): every ModelProperty is one.
 */
public interface ElementProperty {
}
