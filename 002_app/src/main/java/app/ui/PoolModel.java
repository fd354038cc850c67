package app.ui;

/**
 * A pool of a business process (type BPPool), a participant responsible for the tasks drawn in it.
 */
public class PoolModel extends GenericModelElement {

    /**
     * Built from its element type only. All other state lives in GenericModelElement.
     */
    public PoolModel(ElementType2 elementType) {
        super(elementType);
    }
}
