package app.ui;

/**
 * The top index of one kind of stored nodes ('a': the entries of the id generators,
 * IdGeneratorBase), in a folder named by the kind.
 */
public class MetaModels {

    private final char kind;

    private MetaModels(char kind) {
        this.kind = kind;
    }

    public static MetaModels forKind(char kind) {
        return new MetaModels(kind);
    }

    /** The kind's top index: the one stored or added before, else a new empty one, added. */
    public MetaModelClass load(ModelQuery query) {
        ElementResolver3 resolver = query.getResolver();
        String folder = String.valueOf(kind);
        // Looked up with no parent and an empty id, as a top index in the kind's folder.
        MetaModelClass index = resolver.loadIndex(null, "", folder);
        if (index == null) {
            // When none is found, a new index with a capacity hint of 8 is added to the resolver
            // so later loads can find it. It starts unmodified.
            index = new MetaModelClass(null, "", folder, 8);
            resolver.addIndex(index);
        }
        return index;
    }
}
