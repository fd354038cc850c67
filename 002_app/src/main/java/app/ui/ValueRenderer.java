package app.ui;

import javax.swing.JLabel;

/**
 * Shows the value a ButtonBasedEditor edits, beside its button: the value of the model at the
 * owner's index, as text.
 */
public class ValueRenderer extends JLabel {

    private static final long serialVersionUID = 1L;

    private final EditorModel model;
    private final EditorOwner owner;
    /**
     * Returned by getParentOwner, since getParent is already JLabel's own.
     */
    private final EditorOwner parent;
    private final int index;
    /**
     * Index of the value shown, or -1 where no single value applies; its getter is getValueIndex.
     */
    private final int value;

    /** value: the index of the value shown, or -1 where no single value applies. */
    public ValueRenderer(EditorModel model, EditorOwner owner, EditorOwner parent, int index, int value) {
        this.model = model;
        this.owner = owner;
        this.parent = parent;
        this.index = index;
        this.value = value;
    }

    public EditorModel getModel() {
        return model;
    }

    public EditorOwner getOwner() {
        return owner;
    }

    public EditorOwner getParentOwner() {
        return parent;
    }

    public int getIndex() {
        return index;
    }

    public int getValueIndex() {
        return value;
    }
}
