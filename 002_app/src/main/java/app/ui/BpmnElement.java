package app.ui;

/**
 * A model element or diagram of a business process that has a BPMN id. BpidManager numbers such
 * elements: it knows each by its key (the element's id), reads and writes its id text (its BPMN id),
 * and nests its BPID under the BPID of its parent element.
 */
public interface BpmnElement extends IdElement {

    String getBpmnId();

    void setBpmnId(String bpmnId);

    boolean isDeleted();

    /** The key its BPID is kept under: the element's id. */
    default String getKey() {
        // Only an IdentifiedElement has a key; any other element gives null.
        return this instanceof IdentifiedElement ? ((IdentifiedElement) this).getId() : null;
    }

    /** The id text it has (its BPMN id). */
    default String getDefaultName() {
        return getBpmnId();
    }

    /** Gives it the id text. */
    default void setName(String name) {
        setBpmnId(name);
    }

    /** The business process element it is nested in; null for a top-level one. */
    default BpmnElement getParentElement() {
        // Every element is top-level unless an implementation overrides this, and
        // getOwningBpmnElement follows it by default.
        return null;
    }

    /** The containing business process element (BpmnElementWrapper walks up through it). */
    default BpmnElement getOwningBpmnElement() {
        return getParentElement();
    }

    /** The change log its next change is recorded in (while changes are recorded for undo). */
    default void attachLog(ChangeLog log) {
    }

    /** ElementNameSynchronizer's name for getBpmnId. */
    default String getProcessId() {
        return getBpmnId();
    }

    /** ElementNameSynchronizer's name for getKey. */
    default String getUniqueId() {
        return getKey();
    }

    /** The id dialog writes the BPMN id. */
    default void setId(String id) {
        // This sets the BPMN id, not the id getKey reads.
        setBpmnId(id);
    }
}
