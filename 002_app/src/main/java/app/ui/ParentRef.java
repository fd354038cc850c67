package app.ui;

/**
 * Where an importer puts the element it makes for a record: into the parent element, or as a
 * top-level model of the repository where there is no parent.
 */
public class ParentRef {

    /**
     * Null where the element is made at the top level of the repository.
     */
    private final ModelElement2 parent;
    /**
     * Used only where the parent is null.
     */
    private final ModelRepository2 repository;

    public ParentRef(ModelElement2 parent, ModelRepository2 repository) {
        this.parent = parent;
        this.repository = repository;
    }

    public ModelElement2 getParent() {
        return parent;
    }

    /** A new element of the type in the parent, or a top-level one. */
    public ModelElement2 createElement(String type) {
        // A parent, when present, always wins over the repository.
        return parent != null ? parent.createChild(type) : repository.createElement(type);
    }
}
