package app.ui;

import java.awt.Rectangle;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The move of one diagram element as an undo step: made before the move, it keeps the element's
 * bounds then; undoing puts them back (keeping the moved bounds for redo).
 */
public class MoveElementEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final DiagramElement element;

    private final String name;

    private final Rectangle before;

    private Rectangle after;

    public MoveElementEdit(DiagramElement element, String name, int mode) {
        this.element = element;
        this.name = name;
        // The bounds are taken when the step is made, so it must be made before the element moves.
        this.before = element.getBounds();
    }

    public void undo() {
        // super.undo and super.redo throw where the step is not in a state to undo or redo, so the
        // bounds are set only after that check.
        super.undo();
        // The bounds are taken at undo time, so redo puts back where the element was when it was
        // undone.
        after = element.getBounds();
        element.setBounds(before.x, before.y, before.width, before.height);
    }

    public void redo() {
        super.redo();
        if (after != null) {
            element.setBounds(after.x, after.y, after.width, after.height);
        }
    }

    public String getPresentationName() {
        return name;
    }
}
