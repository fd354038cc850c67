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
        // Reads the "type" property as an int; 1 is a decision that ends the flow.
        return getModelPropertyAsInt(TYPE_KEY);
    }

    /** The steps of the extension. */
    public StepList<ActivityStep> getBranchSteps() {
        // Only ActivityStep children are counted; getCaseSteps takes only the DecisionStep ones.
        return StepList.childrenOf(this, ActivityStep.class);
    }

    /** The extensions under this one. */
    public StepList<DecisionStep> getCaseSteps() {
        return StepList.childrenOf(this, DecisionStep.class);
    }

    /**
     * Each instance starts with its own empty list, held in this object rather than read from the
     * model properties.
     */
    private final StepLinkList links = new StepLinkList();

    /** The links of the step (its expected results among them). */
    public StepLinkList getLinks() {
        return links;
    }

    /** The branches of the decision: its child steps, in order. */
    public ElementGroup getBranches() {
        // A new group is made on each call, holding every child whatever its type, unlike
        // getBranchSteps.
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
        // Any element that is not a Diagram2, or no element, gives null.
        if (!(diagram instanceof Diagram2)) {
            return null;
        }
        // A new context is made on each call, fixed to the diagram read now.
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
