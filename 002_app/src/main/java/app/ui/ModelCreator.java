package app.ui;

/**
 * A model table's rows that can take a new model element (the tool bar's "CreateModel" button).
 */
public interface ModelCreator {

    /**
     * Called by the tool bar's "CreateModel" button.
     */
    void createModel();
}
