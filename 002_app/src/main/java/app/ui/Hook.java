package app.ui;

/**
 * Something a row's controls (InlineEditorControls) switch on while the row is being edited and
 * off again when editing leaves it.
 */
public interface Hook {

    void activate();

    void deactivate();
}
