package app.ui;

import java.util.Arrays;

/** The steps of an activity (Activity.getStepList), in order. */
public class ActivitySteps extends StepList<ActivityStep> {

    public ActivitySteps(ModelElement2 owner) {
        // Only the owner's children of class ActivityStep are taken, in their order.
        super(Arrays.asList(StepList.childrenOf(owner, ActivityStep.class).getItems()), ActivityStep.class);
    }
}
