package app.ui;

/**
 * What adapts a diagram (its owner) for something that uses it (OwnedDiagramAdapter, for the host
 * of the diagram): it keeps the diagram it adapts.
 */
public abstract class AdapterBase {

    /**
     * Set once at construction, so getOwner always returns the diagram given.
     */
    private final lgq owner;

    protected AdapterBase(lgq owner) {
        this.owner = owner;
    }

    /** The diagram adapted. */
    public lgq getOwner() {
        return owner;
    }
}
