package app.ui;

/**
 * A flow of events (model type StepContainer): the steps a diagram is built from
 * (BaseDiagramBuilder), and the id of the diagram last built from it.
 */
public class DiagramElementNode extends GenericModelElement {

    /** The key of the id of the diagram built from the steps. */
    public static final String DIAGRAM_ID_KEY = "diagramId";

    public DiagramElementNode(ElementType2 elementType) {
        super(elementType);
    }

    /** The name a diagram built from the steps takes: the flow's nickname. */
    public String getSourceName() {
        // The diagram takes the flow's nickname, not its name.
        return getNickname();
    }

    public String getDiagramId() {
        return getModelPropertyAsString(DIAGRAM_ID_KEY);
    }

    public void setDiagramId(String id) {
        setModelPropertyAsString(DIAGRAM_ID_KEY, id);
    }

    /** The steps, as an activity diagram is built from them. */
    public StepList<ActivityStep> getActivity() {
        // This list and getSteps both come from the flow's children, taken by class: ActivityStep
        // here and InteractionFragmentModel there.
        return StepList.childrenOf(this, ActivityStep.class);
    }

    /** The steps, as a sequence diagram is built from them. */
    public StepList<InteractionFragmentModel> getSteps() {
        return StepList.childrenOf(this, InteractionFragmentModel.class);
    }

    /** Makes the steps of the list the flow's children. */
    public void setSteps(StepNodeList steps) {
        // The list does the binding, so the flow gets whatever children the list gives it.
        steps.bind(this);
    }
}
