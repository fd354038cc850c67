package app.ui;

/**
 * A choreography task of a business process diagram: a shape of the kind "BPChoreographyTask".
 */
public class BPChoreographyTaskModel extends ActivityNode {

    public BPChoreographyTaskModel() {
        // Every instance is of this one kind; no other constructor is offered.
        super("BPChoreographyTask");
    }
}
