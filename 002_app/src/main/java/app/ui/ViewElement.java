package app.ui;

/**
 * The view of a model item: what shows the item (ElementVisitor visits the model and its views at
 * once), with the mode it is shown in.
 */
public class ViewElement {

    private final ModelItem model;
    /**
     * Starts at 0 until set; the item is fixed but the mode can change.
     */
    private int displayMode;

    public ViewElement(ModelItem model) {
        this.model = model;
    }

    /** The item the view shows. */
    public ModelItem getModel() {
        return model;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
