package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The flows of events of a use case (DiagramContext.getStepContainers): once set on the use case,
 * each flow added becomes its child, in order.
 */
public class StepContainerList {

    private final List<DiagramElementNode> containers = new ArrayList<DiagramElementNode>();
    private ModelElement2 owner;

    void bind(ModelElement2 owner) {
        // Flows added before binding become the owner's children now, in the order they were
        // added.
        this.owner = owner;
        for (DiagramElementNode container : containers) {
            owner.addChild(container);
        }
    }

    /** The list of the flows the owner holds, bound to it. */
    static StepContainerList of(ModelElement2 owner) {
        StepContainerList list = new StepContainerList();
        list.containers.addAll(java.util.Arrays.asList(StepList.childrenOf(owner, DiagramElementNode.class).getItems()));
        // The owner is set directly, not through bind, because these flows are already its
        // children; bind would add them again.
        list.owner = owner;
        return list;
    }

    public void add(DiagramElementNode container) {
        containers.add(container);
        // Before binding, a flow only waits in the list.
        if (owner != null) {
            owner.addChild(container);
        }
    }
}
