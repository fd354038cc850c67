package app.ui;

/** The swimlane of an activity diagram that a partition header (PartitionHeaderElement) belongs to. */
public class SwimlaneModel extends ActivityNode {

    public SwimlaneModel(String elementType) {
        super(elementType);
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
        return value == null || value.length() == 0 ? new String[0] : value.split(",");
    }
}
