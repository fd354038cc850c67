package app.ui;

/**
 * The model element of a user task of a business process (type BPUserTask: a task that a person
 * performs, with its performers and implementation), as BPUserTaskMetaModel describes it.
 */
public class BPUserTask extends GenericModelElement {

    public BPUserTask(ElementType2 elementType) {
        // The type is passed on; nothing is added to the generic element.
        super(elementType);
    }
}
