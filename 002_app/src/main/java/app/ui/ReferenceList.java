package app.ui;

/**
 * The list of an element's references.
 */
public class ReferenceList extends ElementCollection {

    public ReferenceList() {
    }

    public ReferenceList(ElementCollection other) {
        super(other);
    }
}
