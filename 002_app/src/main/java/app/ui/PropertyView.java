package app.ui;

/**
 * A view that shows the values of an AttributeSet; refresh shows them again after they changed.
 */
public interface PropertyView {

    /**
     * Called after the AttributeSet's values changed, to show them again.
     */
    void refresh();
}
