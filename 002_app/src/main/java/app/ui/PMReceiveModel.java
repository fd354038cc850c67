package app.ui;

/**
 * The shape of a receive step of a process map (kind PMReceive).
 */
public class PMReceiveModel extends ActivityNode {

    public PMReceiveModel() {
        // The kind string "PMReceive" is what marks this shape as a receive step.
        super("PMReceive");
    }
}
