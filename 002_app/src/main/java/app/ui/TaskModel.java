package app.ui;

/**
 * A task of a business process (type BPTask), with its secondary participants.
 */
public class TaskModel extends GenericModelElement {

    /**
     * Made once with the model and never replaced; callers change the list the getter returns in
     * place.
     */
    private final ParticipantList secondaryParticipants = new ParticipantList();

    public TaskModel(ElementType2 elementType) {
        super(elementType);
    }

    public ParticipantList getSecondaryParticipants() {
        return secondaryParticipants;
    }

    /** The model of the task's type (a service task's ServiceTaskModel), its "taskType"; null where it has none. */
    public ModelElement2 getTaskTypeModel() {
        return getModelPropertyAsCompositeMetaModelElement("taskType");
    }
}
