package app.ui;

/**
 * A view that can be given the keyboard focus.
 */
public interface FocusableView {

    /**
     * Asks for the keyboard focus for this view.
     */
    void requestFocus();
}
