package app.ui;

/**
 * A view of the model that a navigator moves through: it tells what is selected and selects
 * (and shows) the element navigated to.
 */
public interface View {

    /**
     * What is selected in the view now.
     */
    Selection getSelection();

    /** Selects the element and shows it; false where the view does not show it. */
    boolean select(Object element);
}
