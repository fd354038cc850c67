package app.ui;

/**
 * A diagram editor that shows its elements in a view of its own (ViewActionListener2 shows it).
 */
public interface ElementController {

    /** Shows the editor's view of its elements. */
    void showView();
}
