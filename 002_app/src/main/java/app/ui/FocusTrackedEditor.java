package app.ui;

/**
 * An editor that acts when it loses the focus (FocusLostListener tells it).
 */
public interface FocusTrackedEditor {

    /**
     * Called by FocusLostListener after the editor has lost the focus.
     */
    void onFocusLost();
}
