package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A step of a flow of events as a sequence diagram is built from it (InteractionDiagram2): its kind
 * (the step's "type": 0 a plain step, 1 to 3 if / else if / else, 4, 5 and 7 loops, 9 a lost or
 * found message, 10 a reply), the steps under it and the steps of its extensions.
 */
public class InteractionFragmentModel extends GenericModelElement {

    /** The key of the step's kind. */
    public static final String TYPE_KEY = "type";

    public InteractionFragmentModel(ElementType2 elementType) {
        super(elementType);
    }

    public int getKind() {
        // Returns whatever int is stored under "type"; no range is checked, so codes outside the
        // listed ones pass through.
        return getModelPropertyAsInt(TYPE_KEY);
    }

    public void setKind(int kind) {
        setModelPropertyAsInt(TYPE_KEY, kind);
    }

    /** The steps under this step. */
    public StepList<InteractionFragmentModel> getChildSteps() {
        return StepList.childrenOf(this, InteractionFragmentModel.class);
    }

    /** The steps of this step's extensions (its DecisionSteps), in order. */
    public StepList<InteractionFragmentModel> getNestedSteps() {
        List<InteractionFragmentModel> steps = new ArrayList<InteractionFragmentModel>();
        // Only direct DecisionStep children are read, and only the steps directly under each;
        // deeper levels are not flattened.
        DecisionStep[] extensions = StepList.childrenOf(this, DecisionStep.class).getItems();
        for (int i = 0; i < extensions.length; i++) {
            InteractionFragmentModel[] branch = StepList.childrenOf(extensions[i], InteractionFragmentModel.class).getItems();
            for (int j = 0; j < branch.length; j++) {
                steps.add(branch[j]);
            }
        }
        // This is a fresh list on each call: the first extension's steps, then the second's, and
        // so on. It is empty when there are no extensions.
        return new StepList<InteractionFragmentModel>(steps, InteractionFragmentModel.class);
    }
}
