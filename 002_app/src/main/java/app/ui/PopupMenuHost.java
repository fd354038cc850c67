package app.ui;

/**
 * A component that shows popup menus over itself. While one of its popups is up a loss of focus
 * to the popup is only temporary, so focusSuppressed is raised (SetFlagListener,
 * RaiseFlagListener) while it shows and cleared (ClearFlagListener, ResetFlagListener) when it
 * goes. Its style button (PopupMenuAction) shows the style class menu of its element under
 * itself.
 */
public class PopupMenuHost {

    /** True while a popup of the host holds the focus for a moment. */
    boolean focusSuppressed;

    /** Where the host works: the document whose style classes it offers, and its selection. */
    final EditorContext context;

    /** The element the host edits. */
    final StyledElement element;

    /**
     * The flag starts false. The flag listeners raise it while a popup shows and clear it when the
     * popup goes.
     */
    public PopupMenuHost(EditorContext context, StyledElement element) {
        this.context = context;
        this.element = element;
    }

    /**
     * Focus handlers read this to tell a loss of focus to the host's own popup from a real one.
     */
    public boolean isFocusSuppressed() {
        return focusSuppressed;
    }
}
