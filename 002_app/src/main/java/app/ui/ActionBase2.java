package app.ui;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;

/**
 * An edit of a flow-of-events editor's rows on its pane (PasteAction, CutAction2): whether the pane
 * takes it now, and what it works with there: the copy of rows selected (getEditSupport), the rows'
 * clipboard (getClipboard), one undo step for the whole edit (getUndoSupport), the focus after it
 * (focusEditor). Each kind of edit answers the questions it handles; the others it does not handle.
 */
public abstract class ActionBase2 {

    private final DescriptionPane pane;

    protected ActionBase2(DescriptionPane pane) {
        this.pane = pane;
    }

    public DescriptionPane getPane() {
        return pane;
    }

    /** Whether the pane's rows may be changed. */
    protected boolean canPerform() {
        // Without a pane there is no edit.
        return pane != null && pane.isEditingAllowed();
    }

    /** Whether the pane takes edits now: its rows may be changed. */
    protected boolean isPaneActive() {
        // Same answer as canPerform.
        return canPerform();
    }

    /** The editors the pane is one of. */
    protected DescriptionContext getContext() {
        // Null where there is no pane.
        return pane == null ? null : pane.getContext();
    }

    protected RowEditSupport getEditSupport() {
        // A new object on every call; nothing is kept between calls here.
        return new RowEditSupport();
    }

    protected RowClipboard getClipboard() {
        return new RowClipboard();
    }

    /** Where the edit's steps go as one undo step. */
    protected UndoSupport getUndoSupport() {
        // Needs a pane; a null pane throws NullPointerException, so call only where canPerform
        // held.
        return new UndoSupport(pane.getUndoStack());
    }

    /** What the edit's messages are shown over. */
    protected Component getParentComponent() {
        return pane;
    }

    /**
     * Gives the focus to the component of the row's controls (its editor where none is named); with
     * scroll, the component is scrolled into view too. The other components are those the edit
     * wrote into.
     */
    protected void focusEditor(InlineEditorControls controls, JComponent component, JComponent[] components,
            boolean scroll) {
        // With no component, controls must not be null, as its editor is used.
        JComponent target = component != null ? component : controls.editor;
        // Only a request: Swing may not give focus if the window lacks it.
        target.requestFocusInWindow();
        if (scroll) {
            // The rectangle is in the target's own coordinates, so the whole target is scrolled
            // into view.
            target.scrollRectToVisible(new java.awt.Rectangle(0, 0, target.getWidth(), target.getHeight()));
        }
    }

    /** Whether the edit can paste into the component of the row's controls; not a paste: no. */
    public boolean isPasteEnabled(InlineEditorControls controls, JComponent component, DescriptionPane target) {
        // The defaults below all answer false: this kind of edit does not handle it.
        return false;
    }

    /** Pastes as from the menu; true where the paste was handled. */
    public boolean pasteWithoutKey(InlineEditorControls controls, JComponent component) {
        return false;
    }

    /** Pastes on the key; true where the paste was handled. */
    public boolean performPaste(InlineEditorControls controls, JComponent component, KeyEvent event) {
        return false;
    }

    /** Whether the edit can be made on the component of the row's controls. */
    public boolean isAvailableFor(InlineEditorControls controls, JComponent component, DescriptionPane target) {
        return false;
    }

    /** Makes the edit; true where it was handled. */
    public boolean performAction(InlineEditorControls controls, JComponent component) {
        return false;
    }
}
