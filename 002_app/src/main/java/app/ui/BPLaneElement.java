package app.ui;

/**
 * Element encapsulation of the browseable BPLane model element.
 */
public class BPLaneElement extends ElementBase {

    /** Constructs a BPLaneElement instance. */
    public BPLaneElement() {
        // Registers under the model type name "BPLane".
        super("BPLane");
    }
}
