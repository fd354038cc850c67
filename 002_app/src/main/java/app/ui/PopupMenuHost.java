package app.ui;

/**
 * A component that shows popup menus over itself. While one of its popups is up a loss of focus
 * to the popup is only temporary, so focusSuppressed is raised (SetFlagListener,
 * RaiseFlagListener) while it shows and cleared (ClearFlagListener, ResetFlagListener) when it
 * goes.
 */
public class PopupMenuHost {

    /** True while a popup of the host holds the focus for a moment. */
    boolean focusSuppressed;

    public boolean isFocusSuppressed() {
        return focusSuppressed;
    }
}
