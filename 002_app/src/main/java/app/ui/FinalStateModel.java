package app.ui;

/**
 * The shape of a final state on a state machine diagram.
 */
public class FinalStateModel extends ActivityNode {

    public FinalStateModel() {
        // The node type name given to the ActivityNode base.
        super("FinalState");
    }
}
