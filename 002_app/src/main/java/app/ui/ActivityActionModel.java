package app.ui;

/** The shape of an action on an activity diagram. */
public class ActivityActionModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "ActivityAction";
    public static final String MODEL_TYPE = "ActivityActionModel";

    public ActivityActionModel() {
        // "ActivityAction" is the kind the palette's Action item creates.
        super(ELEMENT_TYPE);
    }
}
