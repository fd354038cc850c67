package app.ui;

import java.awt.Frame;

/**
 * Where an editor works: the document (the project) whose style classes it uses, the frame its
 * dialogs belong to, and the selection it changes.
 */
public interface EditorContext {

    /**
     * The editor the main window works in now, the same for every context: what the stereotype
     * items of an in-place edit's menu act on (InlineEditor).
     */
    ActiveEditor editor = new ActiveEditor();

    /**
     * The project whose style classes the editor uses.
     */
    Project2 getDocument();

    Frame getFrame();

    void setSelectedElement(StyledElement element);

    /**
     * The shape selected in the editor (the stencil window's open shape); a context that edits no
     * shapes has none.
     */
    default DiagramShape2 getSelectedShape() {
        // Null when no shape is selected or the context edits none, so callers must check.
        return null;
    }

    /**
     * The host's edit loses the focus for good (DiagramFocusHandler): a context in which the host
     * edits something ends that edit; one that holds no edit has none to end.
     */
    default void release(PopupMenuHost host) {
    }
}
