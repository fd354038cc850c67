package app.ui;

/** A sync action that brings a changed model element into its Java source (FieldUpdateAction). */
public abstract class ModelSyncAction {

    private SyncElement modelElement;

    public SyncElement getModelElement() {
        return modelElement;
    }

    /**
     * Null until this is called.
     */
    public void setModelElement(SyncElement modelElement) {
        this.modelElement = modelElement;
    }
}
