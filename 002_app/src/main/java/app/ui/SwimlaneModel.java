package app.ui;

/** The swimlane of an activity diagram that a partition header (PartitionHeaderElement) belongs to. */
public class SwimlaneModel extends ActivityNode {

    public SwimlaneModel(String elementType) {
        super(elementType);
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String[] headerIds;

    /**
     * The header and lane ids are kept as the arrays themselves, not as properties and not copied.
     */
    public String[] getHeaderIds() {
        return headerIds;
    }

    public void setHeaderIds(String[] headerIds) {
        this.headerIds = headerIds;
    }

    private String[] laneIds;

    public String[] getLaneIds() {
        return laneIds;
    }

    public void setLaneIds(String[] laneIds) {
        this.laneIds = laneIds;
    }

    /** Sets the ids of the swimlane's compartments ("compartmentIds", comma-separated; getCompartmentIds). */
    public void setCompartmentIds(String[] compartmentIds) {
        StringBuilder value = new StringBuilder();
        // A null array stores a null property. An empty one stores "". Both read back as an empty
        // array. For example, {"a", "b"} is stored as "a,b".
        for (int i = 0; compartmentIds != null && i < compartmentIds.length; i++) {
            value.append(i > 0 ? "," : "").append(compartmentIds[i]);
        }
        setProperty("compartmentIds", compartmentIds == null ? null : value.toString());
    }

    /** The ids of the swimlane's horizontal partitions ("horizontalPartitionIds", comma-separated). */
    public String[] getHorizontalPartitionIds() {
        return ids("horizontalPartitionIds");
    }

    /** The ids of the swimlane's vertical partitions ("verticalPartitionIds", comma-separated). */
    public String[] getVerticalPartitionIds() {
        return ids("verticalPartitionIds");
    }

    /** The ids of the swimlane's compartments ("compartmentIds", comma-separated). */
    public String[] getCompartmentIds() {
        return ids("compartmentIds");
    }

    private String[] ids(String key) {
        String value = getProperty(key);
        // Never returns null. String.split drops trailing empty strings, so "a,b," gives {"a",
        // "b"}. An id that contains a comma cannot be read back as one id.
        return value == null || value.length() == 0 ? new String[0] : value.split(",");
    }
}
