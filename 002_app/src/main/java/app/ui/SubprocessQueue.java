package app.ui;

import java.util.LinkedList;

/**
 * The rows of blocks whose end line is still to be laid out (RowLayout.layoutContainer): a block's
 * end line comes once the rows after it are no longer in the block, nor in the blocks of its chain
 * (an "else if" or "else" after an "if"); the innermost block ends first.
 */
class SubprocessQueue {

    private final LinkedList<InlineEditorControls> open = new LinkedList<InlineEditorControls>();

    /** Takes the row's block in, where it has an end line. */
    void register(InlineEditorControls row) {
        if (row.host.hasSubprocess()) {
            // addFirst keeps the innermost block, the one registered last, at the head.
            open.addFirst(row);
        }
    }

    /** The innermost open block that ends before row, taken out; null where none does. */
    InlineEditorControls nextBefore(InlineEditorControls row) {
        if (open.isEmpty()) {
            return null;
        }
        InlineEditorControls block = open.getFirst();
        DataNode node = row.stateMachine;
        // A row inside the head block keeps that block open.
        if (node.isDescendantOf(block.stateMachine)) {
            return null;
        }
        DataNode[] chain = ConditionEditor.findChain(block.stateMachine);
        // A row in the block's chain, or inside one of its parts, keeps it open too; a null chain
        // means the block has none.
        for (int i = 0; chain != null && i < chain.length; i++) {
            if (chain[i] == node || node.isDescendantOf(chain[i])) {
                return null;
            }
        }
        // Only the head is checked, so outer blocks end on later calls.
        return open.removeFirst();
    }

    /** The innermost open block, taken out; null where none is left. */
    InlineEditorControls next() {
        return open.isEmpty() ? null : open.removeFirst();
    }
}
