package app.ui;

/**
 * An editor that is active while it is being worked in (a row's controls of the flow-of-events
 * editor, InlineEditorControls); FocusLostHandler makes it inactive when it loses the focus.
 */
public interface FocusableEditor {

    /**
     * False once the editor loses the focus; true while it is being worked in.
     */
    void setActive(boolean active);
}
