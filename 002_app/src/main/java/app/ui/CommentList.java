package app.ui;

/**
 * The list of an element's comments.
 */
public class CommentList extends ElementCollection {

    public CommentList() {
    }

    public CommentList(ElementCollection other) {
        super(other);
    }
}
