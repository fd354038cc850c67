package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class DataNodeTest {

    @Test
    void rowsMoveBetweenBlocksKeepTheirNumbersAndAreShownInTreeOrder() {
        DataNode root = new DataNode("FlowOfEvents", DataNode.STEP, null);
        DataNode order = step(root, "Customer orders");
        DataNode check = new DataNode("Step", DataNode.IF, "c1");
        root.add(check);
        check.setName2("Stock available");
        DataNode ship = step(check, "Ship");
        // Paths are 1-based and dotted. The check is root's second row and ship its first child,
        // so the path is 2.1.
        assertEquals("2.1", ship.getPath());
        assertTrue(ship.isNested());
        assertSame(order, check.getPreviousSibling());

        // Index 99 is past the end, and ship is appended as root's third row, so its path becomes
        // 3.
        DataNode.changeParent(root, ship, 99, true);
        assertEquals("3", ship.getPath());
        assertFalse(ship.isNested());
        assertEquals(0, check.getChildCount());
        // The check has no children left, so index 5 is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> DataNode.changeParent(check, order, 5, false));
        // A node cannot take its own ancestor as a child.
        assertThrows(IllegalArgumentException.class, () -> check.add(root));

        StringBuffer letters = new StringBuffer();
        // Letters count like spreadsheet columns from 0: 0 gives a, 25 gives z, 26 gives aa, 27
        // gives ab. The result is "a" + "ab".
        DataNode.appendLetterIndex(letters, 0);
        DataNode.appendLetterIndex(letters, 27);
        assertEquals("aab", letters.toString());

        DescriptionPane pane = new DescriptionPane(true);
        pane.attach(ship);
        pane.attach(order);
        // relayout returns true when the rows changed and false when nothing has since the last
        // call.
        assertTrue(pane.relayout());
        // Rows are shown in tree order, so order comes first although ship was attached first.
        assertEquals("1. Customer orders", ((JLabel) pane.getComponent(0)).getText());
        assertFalse(pane.relayout());
        root.removeChild(ship);
        assertTrue(ship.isDeleted());
        assertNull(ship.getParent());
        assertArrayEquals(new DataNode[] {order}, pane.getRows());
    }

    @Test
    void anExitLoopRowIsOfferedOnlyInsideALoop() {
        DataNode root = new DataNode("FlowOfEvents", DataNode.STEP, null);
        DataNode loop = DataNode.newBlock("Step", 4, "w1");
        root.add(loop);
        DataNode read = step(loop, "Read a line");
        assertFalse(loop.isChildAllowed(6), "beside the loop is outside it");
        assertTrue(read.isChildAllowed(6));
    }

    /**
     * Adds a step row holding the text as the parent's last child.
     */
    private static DataNode step(DataNode parent, String text) {
        DataNode row = new DataNode("Step", DataNode.STEP, null);
        row.setName2(text);
        parent.add(row);
        return row;
    }
}
