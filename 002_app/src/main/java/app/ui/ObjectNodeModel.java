package app.ui;

/** The shape of an object node on an activity diagram. */
public class ObjectNodeModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "ObjectNode";
    public static final String MODEL_TYPE = "ObjectNodeModel";

    public ObjectNodeModel() {
        // The element type, not MODEL_TYPE, goes to the superclass.
        super(ELEMENT_TYPE);
    }
}
