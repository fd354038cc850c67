package app.ui;

/**
 * A step of a flow or procedure whose choice leads on to another step (its target), as the model
 * element a row of the flow-of-events editor stands for (DataNode.current); an extension of a
 * step (model type Extension), with its own steps, as a diagram is built from it.
 */
public class DecisionStep extends GenericModelElement {

    /** The key of the decision's kind (1: one that ends the flow). */
    public static final String TYPE_KEY = "type";

    /** An extension of a step (model type Extension), as the repository makes it. */
    public DecisionStep(ElementType2 elementType) {
        super(elementType);
    }

    public int getKind() {
        return getModelPropertyAsInt(TYPE_KEY);
    }

    /** The steps of the extension. */
    public StepList<ActivityStep> getBranchSteps() {
        return StepList.childrenOf(this, ActivityStep.class);
    }

    /** The extensions under this one. */
    public StepList<DecisionStep> getCaseSteps() {
        return StepList.childrenOf(this, DecisionStep.class);
    }

    /** The step the decision goes to (its "target"); null where it has none yet. */
    public ModelElement2 getTarget() {
        return getModelPropertyAsMetaModelElement("target");
    }
}
