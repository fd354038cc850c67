package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The targets of the "jump to" rows (category 8) of a flow-of-events editor: a jump row's text is
 * the number of the row it leads to (as DataNode.getPath gives it). The index is made from the
 * pane's rows the first time it is asked and again after rebuild, once a jump's text changed.
 */
class JumpIndex {

    static final int JUMP = 8;

    private final DescriptionPane pane;
    /**
     * Null until the first findTarget; rebuild replaces the whole map, never patches it.
     */
    private Map<DataNode, JumpTarget> targets;

    JumpIndex(DescriptionPane pane) {
        this.pane = pane;
    }

    /** The target of the jump row, or null when its text names no row of the pane. */
    JumpTarget findTarget(DataNode jump) {
        if (targets == null) {
            rebuild();
        }
        return targets.get(jump);
    }

    void rebuild() {
        Map<DataNode, JumpTarget> map = new HashMap<DataNode, JumpTarget>();
        InlineEditorControls[] all = pane.getEditorRegistry().getEditors();
        for (int i = 0; i < all.length; i++) {
            InlineEditorControls jump = all[i];
            if (jump.stateMachine.getCategory() != JUMP) {
                continue;
            }
            // One trailing dot is dropped, so "3.2." matches the row whose path is "3.2".
            String number = jump.editor.getText().trim();
            if (number.endsWith(".")) {
                number = number.substring(0, number.length() - 1);
            }
            // A jump with empty text has no target. The first other row that is not deleted and
            // has the number wins; a jump never targets itself.
            for (int j = 0; j < all.length && number.length() > 0; j++) {
                if (all[j] != jump && !all[j].stateMachine.isDeleted()
                        && number.equals(all[j].stateMachine.getPath())) {
                    // Keyed by the jump row's DataNode. Jumps with no match get no entry, so
                    // findTarget gives null for them.
                    map.put(jump.stateMachine, new JumpTarget(jump, all[j]));
                    break;
                }
            }
        }
        targets = map;
    }
}
