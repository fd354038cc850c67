package app.ui;

/** An input or output of a described action (ActionSpec.getInputs/getOutputs). */
public class ActionParameter {
}
