package app.ui;

/**
 * An output pin of an action on an activity diagram: a shape of the kind "OutputPin".
 */
public class OutputPinModel extends ActivityNode {

    public OutputPinModel() {
        // The kind string "OutputPin" is what marks this shape as an output pin.
        super("OutputPin");
    }
}
