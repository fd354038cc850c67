package app.ui;

/** The shape of a note on a diagram ("NOTE"); its model element is a NoteModel. */
public class NoteShape extends ActivityNode {

    public static final String ELEMENT_TYPE = "NOTE";

    public NoteShape() {
        // Every note shape carries the "NOTE" type; no other type can be given.
        super(ELEMENT_TYPE);
    }
}
