package app.ui;

/** A step of an activity as CreateElementMenu copies it: its name and its sub steps. */
public interface Step {

    /**
     * The name the step is copied with.
     */
    String getNickname();

    StepList getSteps();
}
