package app.ui;

/** A project's model index (MetaModelClass) as a version of the project had it. */
public class MetaModelContext {

    private final MetaModelClass metaModel;

    public MetaModelContext(MetaModelClass metaModel) {
        this.metaModel = metaModel;
    }

    /** The index; null for none. */
    public MetaModelClass getMetaModel() {
        // Callers must check for null before reading the index.
        return metaModel;
    }
}
