package app.ui;

/**
 * Listens for model changes.
 */
public interface ModelListener2 {
    /**
     * Called when the model changes.
     */
    void onModelChange(ModelChange change);
}
