package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The change of an element's nickname, made before the new one is set
 * (ModelElementBase2.setNickname): undo gives back the nickname it had then, redo the one it had
 * when undone.
 */
class NicknameEdit extends AbstractUndoableEdit {

    private final ModelElement2 element;
    private final String oldNickname;
    private String newNickname;

    NicknameEdit(ModelElement2 element) {
        this.element = element;
        // Taken at construction, so the edit must exist before the new nickname is set.
        this.oldNickname = element.getNickname();
    }

    @Override
    public void undo() {
        // super.undo throws when undo is not allowed, and calling it first means the nickname is
        // untouched in that case.
        super.undo();
        // Read at undo time, so redo restores whatever nickname was there when undone.
        newNickname = element.getNickname();
        element.setNickname(oldNickname);
    }

    @Override
    public void redo() {
        super.redo();
        element.setNickname(newNickname);
    }
}
