package app.ui;

/**
 * The record of a shape or connector in a model snapshot: the object, its key in the export, and its kind.
 */
public class DiagramElementRecord {

    private final DiagramElement source;
    private final Object key;
    private final char kind;

    /**
     * Nothing is checked for null. All fields are final, so a record never changes after it is
     * made.
     */
    public DiagramElementRecord(DiagramElement source, Object key, char kind) {
        this.source = source;
        this.key = key;
        this.kind = kind;
    }

    public DiagramElement getSource() {
        return source;
    }

    public Object getKey() {
        return key;
    }

    public char getKind() {
        return kind;
    }
}
