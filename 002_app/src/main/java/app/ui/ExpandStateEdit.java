package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The undo step of expanding or collapsing a shape ("Expand", "Collapse"): undo gives the shape the
 * expanded state it had when the step was made, redo the other one.
 */
public class ExpandStateEdit extends AbstractUndoableEdit {

    private final ActivityNode node;
    private final String name;
    private final boolean wasExpanded;

    public ExpandStateEdit(ActivityNode node, String name, int mode) {
        this.node = node;
        this.name = name;
        // Read at construction, so make the edit before the state changes, or undo restores the
        // new state. A null node keeps false, and undo and redo then do nothing.
        this.wasExpanded = node != null && node.isExpanded();
    }

    @Override
    public String getPresentationName() {
        return Localizer.getInstance().translate(name);
    }

    @Override
    public void undo() {
        super.undo();
        if (node != null) {
            node.setExpanded(wasExpanded);
        }
    }

    @Override
    public void redo() {
        super.redo();
        if (node != null) {
            // Redo sets the opposite of the recorded state, not a separately stored later state.
            node.setExpanded(!wasExpanded);
        }
    }
}
