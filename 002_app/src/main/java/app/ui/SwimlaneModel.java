package app.ui;

/** The swimlane of an activity diagram that a partition header (PartitionHeaderElement) belongs to. */
public class SwimlaneModel extends ActivityNode {

    public SwimlaneModel(String elementType) {
        super(elementType);
    }
}
