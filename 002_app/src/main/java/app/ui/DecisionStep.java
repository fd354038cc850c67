package app.ui;

/**
 * A step of a flow or procedure whose choice leads on to another step (its target), as the model
 * element a row of the flow-of-events editor stands for (DataNode.current).
 */
public class DecisionStep extends GenericModelElement {

    public DecisionStep(ElementType2 elementType) {
        super(elementType);
    }

    private final StepLinkList links = new StepLinkList();

    /** The links of the step (its expected results among them). */
    public StepLinkList getLinks() {
        return links;
    }

    /** The branches of the decision: its child steps, in order. */
    public ElementGroup getBranches() {
        ElementGroup branches = new ElementGroup();
        ModelElement2[] children = getChildren();
        for (int i = 0; i < children.length; i++) {
            branches.addElement(children[i]);
        }
        return branches;
    }

    /** The diagram the decision is worked out in (its "subDiagram"), or null where it has none. */
    public DiagramContext getSubDiagram() {
        final ModelElement2 diagram = getModelPropertyAsMetaModelElement("subDiagram");
        if (!(diagram instanceof Diagram2)) {
            return null;
        }
        return new DiagramContext() {
            public Diagram2 getDiagram() {
                return (Diagram2) diagram;
            }
        };
    }

    /** The step the decision goes to (its "target"); null where it has none yet. */
    public ModelElement2 getTarget() {
        return getModelPropertyAsMetaModelElement("target");
    }
}
