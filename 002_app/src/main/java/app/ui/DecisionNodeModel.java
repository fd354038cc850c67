package app.ui;

/** The shape of a decision node on an activity diagram. */
public class DecisionNodeModel extends ActivityNode {

    /**
     * ELEMENT_TYPE is the type passed to ActivityNode; MODEL_TYPE is kept apart from it.
     */
    public static final String ELEMENT_TYPE = "DecisionNode";
    public static final String MODEL_TYPE = "DecisionNodeModel";

    public DecisionNodeModel() {
        super(ELEMENT_TYPE);
    }
}
