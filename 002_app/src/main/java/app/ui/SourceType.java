package app.ui;

/**
 * What the texts of a flow-of-events editor's rows refer to: the model repository whose elements
 * their embedded references (an element's address between NUL characters) name. Texts pasted from
 * rows of another source are formatted for the target (TableRowLayout.applyValue).
 */
public final class SourceType {

    private final ModelRepository2 repository;

    public SourceType(ModelRepository2 repository) {
        this.repository = repository;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    public boolean equals(Object other) {
        // Matches only when both wrap the very same repository instance, not merely equal ones.
        return other instanceof SourceType && ((SourceType) other).repository == repository;
    }

    public int hashCode() {
        // An identity hash, to agree with the identity comparison in equals.
        return System.identityHashCode(repository);
    }
}
