package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The save scheme of activity nodes (ActivityNodeBase): a join node's compare with its stored node
 * records an orientation change with the stored value, and none for a stored default; an undo of a
 * group node's move puts its children back as they were.
 */
class ActivityNodeBaseTest {

    /**
     * A join node whose stored copy holds the default orientation.
     */
    @Test
    void aJoinNodesCompareRecordsItsOrientationAgainstTheStoredOne() throws Exception {
        AbstractJoinNode join = new AbstractJoinNode() {
        };
        ModelNode stored = join.writeContent(new PersistenceFormat(null));
        // Against a stored default, no orientation change is recorded.
        assertNull(join.compareWith(stored, new DiffOptions()).getAttribute("orientation"));

        join.setOrientation(2);
        // The stored node held the default, so the change has no old value.
        assertNull(join.compareWith(stored, new DiffOptions()).getAttribute("orientation").getOldValue());
        stored = join.writeContent(new PersistenceFormat(null));
        join.setOrientation(1);
        // The stored node now holds 2, and the values are compared as text.
        ChangeAttribute changed = join.compareWith(stored, new DiffOptions()).getAttribute("orientation");
        assertEquals("2", changed.getOldValue());
        assertEquals("1", changed.getValue());
    }

    @Test
    void undoingAGroupsMoveBringsBackItsChildren() {
        GroupNode group = new GroupNode("AnalysisViewGroupNode");
        ActivityNode first = new ActivityNode("Action");
        group.addChild(first);
        // The edit captures the bounds and children before the move and before the second child is
        // added.
        javax.swing.undo.UndoableEdit edit = group.createBoundsEdit();
        group.setBounds(50, 60, 100, 80);
        group.addChild(new ActivityNode("Action"));
        edit.undo();
        // Undo puts x back at 0 and leaves only the first child.
        assertEquals(0, group.getX());
        assertArrayEquals(new ActivityNode[] { first }, group.getChildren());
    }
}
