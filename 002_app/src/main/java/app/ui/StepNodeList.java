package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps made under a flow of events or a step (StepNode.setSteps): once set on its owner, each
 * step added becomes the owner's child, in order.
 */
public class StepNodeList {

    private final List<StepNode> nodes = new ArrayList<StepNode>();
    private ModelElement2 owner;

    /** Makes the owner the parent of the steps, those listed already first. */
    void bind(ModelElement2 owner) {
        this.owner = owner;
        for (StepNode node : nodes) {
            // Every node listed here must also be a ModelElement2, or this cast fails.
            owner.addChild((ModelElement2) node);
        }
    }

    public void add(StepNode node) {
        nodes.add(node);
        // Before binding, a step only waits in the list.
        if (owner != null) {
            owner.addChild((ModelElement2) node);
        }
    }
}
