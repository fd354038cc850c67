package v;

/** The classifier class TreeNodeFactory registers by this name (to the node class vhd); any app.ui.alcx gets its node class. */
public class alcx extends app.ui.ClassModelElement implements app.ui.alcx {

    public alcx(app.ui.ElementType2 elementType) {
        // The element type goes to ClassModelElement as given.
        super(elementType);
    }
}
