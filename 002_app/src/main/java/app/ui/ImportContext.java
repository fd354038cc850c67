package app.ui;

/**
 * What an importer gives the handlers of the file it reads: the model elements, diagrams and
 * shapes made so far, found by the id the file gave them.
 */
public interface ImportContext {

    /** The element made for the file's id, or null. */
    ModelElement2 findModelElement(String sourceId);

    /** The element made for the file's id, or null: by default, findModelElement's. */
    default ModelElement2 findById(String sourceId) {
        // Import contexts that key elements otherwise can override this alone; getElement and
        // findElement both go through it.
        return findModelElement(sourceId);
    }

    Diagram2 findDiagram(String sourceId);

    /**
     * The shape made for the file's id, in the diagram, or in any diagram when it is null. An
     * import that finds shapes only by their own id (UmlImporter) finds none this way.
     */
    default DiagramElement findDiagramElement(Diagram2 diagram, String sourceId) {
        // Null by default, so callers must handle "not found" even when the shape was made.
        return null;
    }

    /** True when the import updates elements made by an earlier import of the same file; false by default. */
    default boolean isSynchronizing() {
        return false;
    }

    /**
     * The reader that imports the nested records an element importer hands back. An import whose
     * own handlers read the nested elements (UmlImporter) has none.
     */
    default ChildImporter getChildImporter() {
        // Throws rather than returning null, so a caller that reaches for nested records on such
        // an import fails at once.
        throw new IllegalStateException("This import reads nested elements through its own handlers");
    }

    /** The importer element readers hand records to: over getChildImporter. */
    default ModelImporter getImporter() {
        // A new importer for each call, holding this context; getChildImporter is reached only
        // when the importer uses it.
        return new ChildRecordImporter(this);
    }

    /** Sets the property of an element the import made (as text). */
    default void setProperty(ModelElement2 element, String key, String value) {
        element.setModelPropertyAsString(key, value);
    }

    /**
     * Keeps the BPMN id the file gave a process (BpmnIdValueHandler hands it here instead of to
     * the property read): the process's "bpmnId" property.
     */
    default void setBpmnId(ProcessInfo process, String bpmnId) {
        process.setModelPropertyAsString("bpmnId", bpmnId);
    }

    /** The element read under the id; null where none. */
    default ModelElement2 getElement(String sourceId) {
        return findById(sourceId);
    }

    /** The element read under the id, where a parent is given only as its child; null where none. */
    default ModelElement2 findElement(String sourceId, ModelElement2 parent) {
        // A null parent skips the check. With a parent, an element found under another parent
        // counts as not found, and so does one found with no parent.
        ModelElement2 found = findById(sourceId);
        return found == null || parent == null || found.getParent() == parent ? found : null;
    }

    /**
     * Makes a top-level element of the type for the record of the id, found under that id from
     * then on. An import that makes elements only from their records cannot.
     */
    default ModelElement2 createElement(String type, String sourceId) {
        // Throws by default: only contexts that make elements before reading their records
        // override this.
        throw new IllegalStateException("This import makes no " + type + " but from its record");
    }

    /**
     * Makes an element of the type in the owner for the record of the id, found under that id
     * from then on (ElementReaderBase). An import that makes elements only from their records
     * cannot.
     */
    default ModelElement2 createElement(ModelElement2 owner, String type, String sourceId) {
        throw new IllegalStateException("This import makes no " + type + " but from its record");
    }

    /** Has the element found under the id from then on (ElementIds). */
    default void registerElement(String sourceId, ModelElement2 element) {
        // Throws by default, so registering an element under an extra id works only where a
        // context overrides this.
        throw new IllegalStateException("This import finds elements only under the ids it made them for");
    }

    /** What the import reads. */
    default ImportSource getSource() {
        throw new IllegalStateException("This import reads no file");
    }

    /** Tells of an element the import leaves out (ImportWarning): logged. */
    default void addWarning(ImportWarning warning) {
        // Warnings only go to the log by default; the import goes on.
        Log.warn(warning.getMessage());
    }
}
