package app.ui;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/** Scrolling moves the shape away from the editor: it ends an in-place name edit with the name typed. */
class NameEditorMouseWheelListener implements MouseWheelListener {

    private final InlineNameEditor editor;

    NameEditorMouseWheelListener(InlineNameEditor editor) {
        this.editor = editor;
    }

    public void mouseWheelMoved(MouseWheelEvent e) {
        if (editor.isEditing()) {
            editor.rename(false);
        }
    }
}
