package app.ui;

/**
 * A use case (element type "UseCase"): its id, its description and the id of the description
 * diagram that describes it (UseCaseDiagramSupport binds the diagram to it).
 */
public class UseCaseElement extends GenericModelElement implements TemplateEntity, DescribedElement, DiagramContext {

    /**
     * These are the model property keys that the getters and setters share. Changing one stops
     * values stored under the old key from being read.
     */
    public static final String DESCRIPTION_DIAGRAM_ID_KEY = "descriptionDiagramId";
    public static final String DESCRIPTION_KEY = "description";

    public UseCaseElement(ElementType2 elementType) {
        super(elementType);
    }

    public String getDescriptionDiagramId() {
        return getModelPropertyAsString(DESCRIPTION_DIAGRAM_ID_KEY);
    }

    public void setDescriptionDiagramId(String id) {
        setModelPropertyAsString(DESCRIPTION_DIAGRAM_ID_KEY, id);
    }

    public void setDescription(String description) {
        setModelPropertyAsString(DESCRIPTION_KEY, description);
    }

    /** The use case id text ("useCaseID"). */
    @Override
    public String getUseCaseId() {
        return getModelPropertyAsString(ModelBackedElement.USE_CASE_ID_KEY);
    }

    /** The use case's flows of events (its StepContainer children); null where it has none. */
    public StepContainerList getStepContainers() {
        // The children are counted first, so a use case with none answers null rather than an
        // empty list.
        return StepList.childrenOf(this, DiagramElementNode.class).getItems().length == 0 ? null : StepContainerList.of(this);
    }

    /**
     * containers must not be null; they are bound to this use case.
     */
    public void setStepContainers(StepContainerList containers) {
        containers.bind(this);
    }
}
