package app.ui;

/**
 * A step of a flow of events (model type Step) as an activity diagram is built from it
 * (ActivityDiagramBuilder): its type, its sub steps and its action set (its extensions).
 */
public class ActivityStep extends InteractionFragmentModel implements Step, StepNode {

    public ActivityStep(ElementType2 elementType) {
        super(elementType);
    }

    /** The step's type (InteractionFragmentModel.getKind). */
    public int getStepType() {
        // The step type is the kind kept by InteractionFragmentModel.
        return getKind();
    }

    /** The steps under this step. */
    public StepList<ActivityStep> getSubSteps() {
        return StepList.childrenOf(this, ActivityStep.class);
    }

    /** The extensions of this step (model type Extension), in order. */
    public StepList<DecisionStep> getActionSet() {
        return StepList.childrenOf(this, DecisionStep.class);
    }

    /** The sub steps (getSubSteps). */
    public StepList<ActivityStep> getSteps() {
        // getSteps and getSubSteps answer the same children.
        return getSubSteps();
    }

    public void setSteps(StepNodeList steps) {
        // The list is not kept here; it is bound to this step.
        steps.bind(this);
    }
}
