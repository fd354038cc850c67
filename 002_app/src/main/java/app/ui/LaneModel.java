package app.ui;

/**
 * A lane of a business process (type BPLane), a participant responsible for the tasks drawn in it.
 */
public class LaneModel extends GenericModelElement {

    public LaneModel(ElementType2 elementType) {
        // The element type comes from the caller; everything else is GenericModelElement's.
        super(elementType);
    }
}
