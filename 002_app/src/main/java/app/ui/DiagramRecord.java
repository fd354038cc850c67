package app.ui;

/**
 * The record of a diagram in a model snapshot: the object, its key in the export, and its kind.
 */
public class DiagramRecord {

    private final Diagram2 source;
    private final Object key;
    /**
     * The kind is kept as given; nothing here limits its values.
     */
    private final char kind;

    public DiagramRecord(Diagram2 source, Object key, char kind) {
        this.source = source;
        this.key = key;
        this.kind = kind;
    }

    public Diagram2 getSource() {
        return source;
    }

    public Object getKey() {
        return key;
    }

    public char getKind() {
        return kind;
    }

    /** The id of the diagram it records. */
    public String getId() {
        // Read from the diagram on each call, not stored, so it follows the diagram. A null source
        // throws here.
        return source.getId();
    }
}
