package app.ui;

/** The shape of a participant of a sequence diagram (an actor or a lifeline), where messages start and end. */
public abstract class ParticipantNode extends ActivityNode {

    /**
     * The element type is passed on unchanged to ActivityNode.
     */
    protected ParticipantNode(String elementType) {
        super(elementType);
    }
}
