package app.ui;

/**
 * The model element of a business process sub-process (type BPSubProcess); the process diagram
 * that details it is its sub-diagram.
 */
public class SubProcessModel extends Activity {

    public SubProcessModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The name of the diagram that details the sub-process, or null while it has none. */
    public String getSubDiagramName() {
        Diagram2[] diagrams = toSubDiagramArray();
        // Where there are several sub-diagrams, only the first one's name is given.
        return diagrams.length == 0 ? null : diagrams[0].getName();
    }

    /**
     * Made with the element and never replaced; callers change the list returned.
     */
    private final ParticipantList secondaryParticipants = new ParticipantList();

    /** The participants of the sub-process besides the one it is drawn in (RaciDiagramAction). */
    public ParticipantList getSecondaryParticipants() {
        return secondaryParticipants;
    }
}
