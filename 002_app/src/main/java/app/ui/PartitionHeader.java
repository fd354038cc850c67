package app.ui;

/**
 * The header shape of an activity partition ("ActivityPartitionHeader"), above the compartment of
 * its swimlane (SwimlaneView).
 */
public class PartitionHeader extends PartitionHeaderElement {

    public static final String ELEMENT_TYPE = "ActivityPartitionHeader";
    public static final String MODEL_TYPE = "ActivityPartitionHeaderModel";

    public PartitionHeader() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public PartitionHeader(ElementType2 type) {
        // The type passed in is ignored. A saved header always comes back as
        // "ActivityPartitionHeader".
        this();
    }

    @Override
    public String getModelType() {
        // The model type is always "ActivityPartitionHeaderModel", whatever type the shape was
        // made with.
        return MODEL_TYPE;
    }
}
