package app.ui;

/**
 * An entry of a file container (ProjectFileEntry): it knows the container it is in.
 */
public abstract class ProjectFileBase {

    protected final FileContainer container;

    /**
     * The container is fixed for the entry's life; a null parent is kept as given.
     */
    protected ProjectFileBase(FileContainer parent) {
        this.container = parent;
    }

    public FileContainer getContainer() {
        return container;
    }
}
