package app.ui;

/**
 * An element that owns model elements (a project's element, a diagram): the repository its
 * elements are kept in.
 */
public interface ModelOwner {

    /**
     * The repository holding the owner's elements.
     */
    ModelRepository2 getModelRepository();
}
