package app.ui;

/**
 * What is selected in a view: the element a navigator starts from.
 */
public class Selection {

    /** The selected element; null when nothing is selected. */
    public final Object element;

    /**
     * The element never changes after construction.
     */
    public Selection(Object element) {
        this.element = element;
    }
}
