package app.ui;

/** A step made in a flow of events (CreateElementMenu copies an activity's steps into one): its name and its sub steps. */
public interface StepNode {

    /**
     * Sets the name the new step is created with.
     */
    void setNameForCreate(String name);

    void setSteps(StepNodeList steps);
}
