package app.ui;

/**
 * A sub-process shape: the start event shape of its event sub-process
 * ("eventSubProcessStartEventViewId").
 */
public class BPSubProcessModel extends ActivityNode {

    public BPSubProcessModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public BPSubProcessModel(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "eventSubProcessStartEventViewId" property holds. */
    public DiagramElement getEventSubProcessStartEventViewId() {
        return findByProperty("eventSubProcessStartEventViewId");
    }
}
