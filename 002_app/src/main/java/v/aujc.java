package v;

/** A model class TreeNodeFactory registers by this name, to the node class fgl. */
public class aujc extends app.ui.ActivityNode {

    /**
     * The element type comes from the caller and is passed up unchecked.
     */
    public aujc(String elementType) {
        super(elementType);
    }
}
