package app.ui;

/**
 * The collection type an association end maps to in code; by default, the one the association
 * options name. The code of each constant, read through {@code value}, is what the model stores.
 */
public final class CollectionTypeKind {

    public static final CollectionTypeKind ASSOCIATION_DEFAULT = new CollectionTypeKind(0);

    /**
     * The stored code; ASSOCIATION_DEFAULT is 0. The private constructor limits the instances to
     * the constants declared here.
     */
    public final int value;

    private CollectionTypeKind(int value) {
        this.value = value;
    }
}
