package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A press outside an in-place name editor ends the edit with the name typed (InlineNameEditor.rename). */
class NameEditorMouseListener extends MouseAdapter {

    private final InlineNameEditor editor;

    NameEditorMouseListener(InlineNameEditor editor) {
        this.editor = editor;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (editor.isEditing() && !editor.getBounds().contains(e.getPoint())) {
            editor.rename(false);
        }
    }
}
