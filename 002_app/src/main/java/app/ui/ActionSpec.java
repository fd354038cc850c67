package app.ui;

/**
 * An action as it is described (ActionRunnable): its name and title, its input and output
 * parameters, and a run on one value that answers a result (null: none).
 */
public interface ActionSpec {

    String getName();

    String getTitle();

    ActionParameter[] getInputs();

    ActionParameter[] getOutputs();

    /**
     * Answers null when the run has no result.
     */
    String run(String value);
}
