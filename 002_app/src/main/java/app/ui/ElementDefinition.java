package app.ui;

/**
 * The definition of the element a template reads (passed through to the template's steps), and a
 * handler of the Visual UML import (UmlImporter), which makes one for each element of its file and
 * runs it through its steps: keyed (computeKey) and filed where it says it registers a model
 * element, diagram or shape, initialized, parsed, then prepared, processed once (the visited flag),
 * bound and finished. A definition takes part in the steps it overrides; the others do nothing.
 */
public interface ElementDefinition {

    /** The key the import files the handler under: the element's id attribute. */
    default String computeKey(XmlElement element, ElementDefinition parent) {
        // The parent is ignored here. An override may build the key from the parent as well.
        return element.getAttribute("id");
    }

    /**
     * The import files a handler only where one of these three returns true. By default none does.
     */
    default boolean registersModelElement() {
        return false;
    }

    default boolean registersDiagram() {
        return false;
    }

    default boolean registersDiagramElement() {
        return false;
    }

    default void initialize(String key, XmlElement element, ElementDefinition parent) {
    }

    /** Reads the element; its child elements go back to the importer (UmlImporter.handle). */
    default void parse(XmlElement element, ElementDefinition parent, UmlImporter importer) {
    }

    default void prepare(UmlImporter importer) {
    }

    /** Makes or updates what the element stands for, in the parent's element and property where given. */
    default void process(UmlImporter importer, ElementDefinition parent, ModelElement2 owner, ElementProperty property) {
    }

    default void bind(UmlImporter importer) {
    }

    default void finish(UmlImporter importer) {
    }

    /** True once processed; a definition that keeps no flag is never marked. */
    default boolean isVisited() {
        // setVisited does nothing by default, so isVisited stays false unless both methods are
        // overridden.
        return false;
    }

    default void setVisited(boolean value) {
    }

    default ModelElement2 getModelElement() {
        return null;
    }

    default Diagram2 getDiagram() {
        return null;
    }

    default DiagramElement getDiagramElement() {
        return null;
    }

    default ElementDefinition getParent() {
        return null;
    }

    /** The registry item the definition is of (DiagramElementRegistry); null for one of none. */
    default ModelItem getModel() {
        return null;
    }
}
