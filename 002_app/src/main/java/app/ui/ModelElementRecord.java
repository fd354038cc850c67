package app.ui;

/**
 * The record of a model element in a model snapshot: the object, its key in the export, and its kind.
 */
public class ModelElementRecord {

    private final ModelElement2 source;
    private final Object key;
    /**
     * Set once at construction; none of the three fields changes afterwards.
     */
    private final char kind;

    public ModelElementRecord(ModelElement2 source, Object key, char kind) {
        this.source = source;
        this.key = key;
        this.kind = kind;
    }

    public ModelElement2 getSource() {
        return source;
    }

    public Object getKey() {
        return key;
    }

    public char getKind() {
        return kind;
    }
}
