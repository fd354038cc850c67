package app.ui;

/** The folder of a hidden repository (HiddenModelRepository.getRootFolder): its model root. */
public class HiddenFolder {

    private final ModelElement2 modelRoot;

    /**
     * The repository makes a new one each time, over the project's root.
     */
    HiddenFolder(ModelElement2 modelRoot) {
        this.modelRoot = modelRoot;
    }

    /** The model its elements are opened under: the project's root. */
    public ModelElement2 getModelRoot() {
        return modelRoot;
    }
}
