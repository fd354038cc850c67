package v;

/** The swimlane class TreeNodeFactory registers by this name (to the node class antf); any swimlane (an app.ui.azi) gets its node class. */
public class azi extends app.ui.SwimlaneModel implements app.ui.azi {

    /**
     * The element type comes from the caller and is passed up unchecked.
     */
    public azi(String elementType) {
        super(elementType);
    }
}
