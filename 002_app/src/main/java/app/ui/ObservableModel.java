package app.ui;

/**
 * A model that brings itself up to date when its view asks (ModelHolder2.update).
 */
public interface ObservableModel {

    /**
     * Refreshes the model's own state and returns nothing, so callers read the model afterwards.
     */
    void update();
}
