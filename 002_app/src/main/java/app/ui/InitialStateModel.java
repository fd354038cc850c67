package app.ui;

/**
 * The shape of an initial state on a state machine diagram.
 */
public class InitialStateModel extends ActivityNode {

    public InitialStateModel() {
        // The node type name is the only thing this shape sets.
        super("InitialState");
    }
}
