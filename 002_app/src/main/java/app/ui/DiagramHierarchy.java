package app.ui;

/**
 * A diagram's place under the model element that owns it: its order among that element's
 * diagrams.
 */
public class DiagramHierarchy {
    private final ModelElement2 owner;
    private final Diagram2 diagram;

    public DiagramHierarchy(ModelElement2 owner, Diagram2 diagram) {
        this.owner = owner;
        this.diagram = diagram;
    }

    /** The diagram's index among the owner's diagrams, from 0; -1 once it has left the owner. */
    public int getOrder() {
        int order = 0;
        // Only diagram children before this one are counted, so model children do not shift the
        // index. For children model, diagram A, model, diagram B, the order of B is 1.
        ModelElement2[] children = owner.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (children[i] == diagram) {
                return order;
            }
            if (children[i] instanceof Diagram2) {
                order++;
            }
        }
        return -1;
    }
}
