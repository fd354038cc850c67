package app.ui;

/**
 * A step of a flow or procedure whose choice leads on to another step (its target), as the model
 * element a row of the flow-of-events editor stands for (DataNode.current).
 */
public abstract class DecisionStep extends ModelElement2 {

    /** The step the decision goes to (its "target"); null where it has none yet. */
    public ModelElement2 getTarget() {
        return getModelPropertyAsMetaModelElement("target");
    }
}
