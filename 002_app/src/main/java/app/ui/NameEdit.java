package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Names the undo step an edit of a model is recorded in ("Text"); it changes nothing itself. kind
 * tells what was edited (1: a part's text).
 */
public class NameEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final Object model;

    private final String name;

    private final int kind;

    public NameEdit(Object model, String name, int kind) {
        this.model = model;
        this.name = name;
        this.kind = kind;
    }

    public Object getModel() {
        return model;
    }

    public int getKind() {
        return kind;
    }

    @Override
    public String getPresentationName() {
        return name;
    }
}
