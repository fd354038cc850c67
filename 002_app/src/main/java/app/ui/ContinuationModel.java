package app.ui;

/**
 * The shape of a continuation on an interaction (sequence) diagram: a label of a combined
 * fragment's operand that a later operand continues from.
 */
public class ContinuationModel extends ActivityNode {
    public ContinuationModel() {
        // Every continuation shape carries the fixed type "Continuation".
        super("Continuation");
    }
}
