package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/** An undo step of a reversible change: undo puts its alternate form in place, redo its primary one. */
public class ReversibleEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;
    private final ReversibleChange change;
    private final String name;

    public ReversibleEdit(ReversibleChange change, String name) {
        this.change = change;
        this.name = name;
    }

    @Override
    public void undo() {
        // super.undo comes first because it throws CannotUndoException where undo is not allowed,
        // and then the change is never applied.
        super.undo();
        change.apply(false);
    }

    @Override
    public void redo() {
        // The same order holds for redo: the state check runs before the change.
        super.redo();
        change.apply(true);
    }

    @Override
    public String getPresentationName() {
        return name;
    }
}
