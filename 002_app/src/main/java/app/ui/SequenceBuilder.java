package app.ui;

/**
 * What the pages of a sequence diagram wizard fill in: the model the operations are chosen from
 * (its source), the name of the sequence and the tree path to the operation it is formed of.
 */
public class SequenceBuilder {

    private final ModelRepository2 source;

    private String sequenceName;

    private Object[] path;

    public SequenceBuilder(ModelRepository2 source) {
        this.source = source;
    }

    public ModelRepository2 getSource() {
        return source;
    }

    public String getSequenceName() {
        return sequenceName;
    }

    public void setSequenceName(String sequenceName) {
        this.sequenceName = sequenceName;
    }

    /** The path from the tree's root to the operation chosen. */
    public Object[] getPath() {
        // Returns a copy; null until a path is set.
        return path == null ? null : path.clone();
    }

    public void setPath(Object[] path) {
        // Stored as a shallow copy: later changes to the caller's array do not reach it, but its
        // elements are shared.
        this.path = path == null ? null : path.clone();
    }
}
