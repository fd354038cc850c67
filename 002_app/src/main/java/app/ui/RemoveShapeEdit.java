package app.ui;

import java.util.Collection;

/**
 * The fields of a row a cut emptied (CutAction2, where not all of a row's fields were cut): undo
 * gives them back their texts, redo empties them again.
 */
class RemoveShapeEdit implements ElementTreeListener {

    private DescriptionPane pane;

    private final InlineEditorControls shape;

    private final ShapeSnapshot shell;

    private final boolean withNickname;

    private final boolean withName;

    private final boolean withDescription;

    RemoveShapeEdit(DescriptionPane pane, InlineEditorControls shape, ShapeSnapshot shell, boolean withNickname,
            boolean withName, boolean withDescription) {
        this.pane = pane;
        this.shape = shape;
        this.shell = shell;
        this.withNickname = withNickname;
        this.withName = withName;
        this.withDescription = withDescription;
    }

    /**
     * Follows the pane when it is replaced, so undo and redo act on the current one.
     */
    public void onPairChanged(DescriptionPane oldValue, DescriptionPane newValue) {
        if (pane == oldValue) {
            pane = newValue;
        }
    }

    public void onAdded(Collection panes) {
        set(shell.texts[0], shell.texts[1], shell.texts[2]);
        note(panes);
    }

    /**
     * Redo empties only the fields that were cut; the others keep what they hold.
     */
    public void onRemoved(Collection panes) {
        set("", "", "");
        note(panes);
    }

    /**
     * Only the flagged fields change: the editor takes texts[0], the header area texts[1], the
     * footer area texts[2].
     */
    private void set(String text, String header, String footer) {
        if (withNickname) {
            shape.editor.setText(text);
        }
        if (withName) {
            shape.headerArea.setText(header);
        }
        if (withDescription) {
            shape.footerArea.setText(footer);
        }
        // The updater runs after the texts change, so the row is shown with its new texts.
        pane.getShapeUpdater().update(shape);
    }

    private void note(Collection panes) {
        // Each pane is noted once.
        if (!panes.contains(pane)) {
            panes.add(pane);
        }
    }
}
