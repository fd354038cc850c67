package app.ui;

/**
 * A property of a model element that an import sets the elements it makes into
 * (UmlImporter.resolveModelElement), and whose value a refactoring's collection reads as the id of
 * a diagram (ElementCollector).
 */
public interface ElementProperty {

    /** The id the property holds. */
    String getValue();
}
