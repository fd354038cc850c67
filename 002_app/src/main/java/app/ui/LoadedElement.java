package app.ui;

/**
 * An element an import of a Rose petal file made, as it is found again by the id the file gives it
 * (LoadState.resolveElement).
 */
public class LoadedElement {

    private final ModelElement2 model;

    /**
     * The element is fixed for the life of this wrapper.
     */
    public LoadedElement(ModelElement2 model) {
        this.model = model;
    }

    public ModelElement2 getModel() {
        return model;
    }
}
