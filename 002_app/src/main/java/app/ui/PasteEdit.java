package app.ui;

import javax.swing.JComponent;
import javax.swing.undo.AbstractUndoableEdit;

/**
 * The undo step of a paste of rows (PasteAction): undo takes out the rows it made, in the reverse
 * order, and gives the focus back to where the paste was made; redo puts them back where they were
 * made and gives the focus to the first pasted text. The rows it filled keep their new texts.
 */
public class PasteEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    final PasteAction action;

    final NodeBinding[] filled;

    final EditorBinding[] made;

    private final InlineEditorControls pasteControls;

    private final JComponent pasteComponent;

    private final CreatedElement[] created;

    private final InlineEditorControls focusControls;

    private final JComponent focusComponent;

    private final JComponent[] focusComponents;

    final LayoutConstraint[] constraints;

    private final DescriptionPane pane;

    public PasteEdit(PasteAction action, NodeBinding[] filled, EditorBinding[] made, InlineEditorControls pasteControls,
            JComponent pasteComponent, CreatedElement[] created, InlineEditorControls focusControls,
            JComponent focusComponent, JComponent[] focusComponents, LayoutConstraint[] constraints,
            DescriptionPane pane) {
        this.action = action;
        this.filled = filled;
        this.made = made;
        this.pasteControls = pasteControls;
        this.pasteComponent = pasteComponent;
        this.created = created;
        this.focusControls = focusControls;
        this.focusComponent = focusComponent;
        this.focusComponents = focusComponents;
        this.constraints = constraints;
        this.pane = pane;
    }

    public String getPresentationName() {
        return Localizer.getInstance().translate("Paste");
    }

    public void undo() {
        super.undo();
        for (int i = created.length - 1; i >= 0; i--) {
            created[i].pane.removeRow(created[i].node);
        }
        if (pasteControls != null && pasteComponent != null) {
            action.focusEditor(pasteControls, pasteComponent, null, true);
        }
    }

    public void redo() {
        super.redo();
        for (int i = 0; i < created.length; i++) {
            CreatedElement element = created[i];
            element.pane.insertRow(element.parent, element.node, Math.min(element.index, element.parent.getChildCount()));
        }
        if (focusControls != null) {
            action.focusEditor(focusControls, focusComponent, focusComponents, true);
        }
    }
}
