package app.ui;

/**
 * A task of a business process (type BPTask), with its secondary participants.
 */
public class TaskModel extends GenericModelElement {

    private final ParticipantList secondaryParticipants = new ParticipantList();

    public TaskModel(ElementType2 elementType) {
        super(elementType);
    }

    public ParticipantList getSecondaryParticipants() {
        return secondaryParticipants;
    }
}
