package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Create Else if" and "Create Else" of a condition block's menu: a block of the category, of the
 * selected row's condition (same key), goes right after the selected row, and gets its controls
 * and the focus. It is one undo step.
 */
abstract class CreateBlockListener implements ActionListener {

    final ConditionEditor editor;
    private final int category;

    CreateBlockListener(ConditionEditor editor, int category) {
        this.editor = editor;
        this.category = category;
    }

    public void actionPerformed(ActionEvent e) {
        final DescriptionPane pane = editor.diagram;
        DataNode selected = editor.selected.stateMachine;
        final DataNode parent = selected.getParent();
        // Adding 1 puts the block right after the selected row; a selected row at index 2 gives
        // index 3.
        final int index = parent.indexOfChild(selected) + 1;
        final DataNode block = DataNode.newBlock(selected.getTypeName(), category, selected.getKey());
        InlineEditorControls controls = pane.insertRow(parent, block, index);
        // The edit is pushed after the insert, so undo takes out the row just made. The name of
        // the undo step follows the category.
        pane.getUndoStack().push(new RowInsertEdit(pane, parent, block, index,
                category == DataNode.ELSE ? "Create Else" : "Create Else if"));
        controls.editor.requestFocus();
    }
}
