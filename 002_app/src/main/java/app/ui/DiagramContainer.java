package app.ui;

/** Where a copy of a shape is made (ActivityNode.createCopy, copyTo): the copy's context and repository. */
public class DiagramContainer implements ModelOwner, ElementContext {

    private final CopyContext copyContext;
    private final ModelRepository2 repository;

    /**
     * Neither argument is checked, and both are kept for the container's life; the repository may
     * be null, as getModelRepository allows.
     */
    public DiagramContainer(CopyContext copyContext, ModelRepository2 repository) {
        this.copyContext = copyContext;
        this.repository = repository;
    }

    /** The repository the copy is registered in; null where it is registered in none. */
    @Override
    public ModelRepository2 getModelRepository() {
        return repository;
    }

    public CopyContext getCopyContext() {
        return copyContext;
    }
}
