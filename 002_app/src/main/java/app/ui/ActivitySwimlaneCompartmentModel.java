package app.ui;

/**
 * A shape of the kind "ActivitySwimlane2Compartment" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class ActivitySwimlaneCompartmentModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "ActivitySwimlane2Compartment";
    public static final String MODEL_TYPE = "ActivitySwimlaneCompartmentModel";

    public ActivitySwimlaneCompartmentModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ActivitySwimlaneCompartmentModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    /** The id of the partition header it is the body of (SwimlaneView). */
    public String getHeaderId() {
        return getProperty("headerId");
    }

    public void setHeaderId(String id) {
        setProperty("headerId", id);
    }

    public boolean isAutoFitsize() {
        // parseBoolean answers true only for "true" in any case, so an unset property reads as
        // false.
        return Boolean.parseBoolean(getProperty("autoFitsize"));
    }

    public String getHorizontalPartitionId() {
        return getProperty("horizontalPartitionId");
    }

    public void setHorizontalPartitionId(String value) {
        setProperty("horizontalPartitionId", value);
    }

    public String getVerticalPartitionId() {
        return getProperty("verticalPartitionId");
    }

    public void setVerticalPartitionId(String value) {
        setProperty("verticalPartitionId", value);
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String[] laneAddresses;

    /**
     * The lane and compartment addresses are plain fields, not shape properties like the options
     * above. The array is handed out as held, not copied.
     */
    public String[] getLaneAddresses() {
        return laneAddresses;
    }

    public void setLaneAddresses(String[] laneAddresses) {
        // The array is kept as passed, so later changes by the caller show through.
        this.laneAddresses = laneAddresses;
    }

    private String[] compartmentAddresses;

    public String[] getCompartmentAddresses() {
        return compartmentAddresses;
    }

    public void setCompartmentAddresses(String[] compartmentAddresses) {
        this.compartmentAddresses = compartmentAddresses;
    }
}
