package app.ui;

/** The frame of a combined fragment on a sequence diagram; its operands are shapes inside it. */
public class InteractionFrame extends ActivityNode {

    public static final String ELEMENT_TYPE = "CombinedFragment";
    public static final String MODEL_TYPE = "InteractionFrame";

    public InteractionFrame() {
        // A frame made this way always has the kind CombinedFragment.
        super(ELEMENT_TYPE);
    }
}
