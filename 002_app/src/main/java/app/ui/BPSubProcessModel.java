package app.ui;

/**
 * A sub-process shape: the start event shape of its event sub-process
 * ("eventSubProcessStartEventViewId").
 */
public class BPSubProcessModel extends ActivityNode {

    /**
     * For a new shape of the kind named.
     */
    public BPSubProcessModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public BPSubProcessModel(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "eventSubProcessStartEventViewId" property holds. */
    public DiagramElement getEventSubProcessStartEventViewId() {
        // The property holds an id; the shape is looked up from it on each call.
        return findByProperty("eventSubProcessStartEventViewId");
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The addresses of the models the sub-process calls ("addresses", comma-separated); null where it is not set. */
    public String[] getAddresses() {
        // Null rather than an empty array where unset, so callers have to check.
        return getListProperty("addresses");
    }

    public void setAddresses(String[] values) {
        // Written as one list property, which getAddresses reads back.
        setListProperty("addresses", values);
    }
}
