package v;

/**
 * The note class NodeFactory registers by this name (to the node class olr); any bhsn and its
 * subclasses get that node class.
 */
public class bhsn extends app.ui.NoteModel {

    /**
     * The element type is passed up as given; nothing here checks or narrows it.
     */
    public bhsn(app.ui.ElementType2 elementType) {
        super(elementType);
    }
}
