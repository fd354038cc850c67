package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/** A drag starts another action: it ends an in-place name edit with the name typed. */
class NameEditorMouseMotionListener extends MouseMotionAdapter {

    private final InlineNameEditor editor;

    NameEditorMouseMotionListener(InlineNameEditor editor) {
        this.editor = editor;
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        if (editor.isEditing()) {
            editor.rename(false);
        }
    }
}
