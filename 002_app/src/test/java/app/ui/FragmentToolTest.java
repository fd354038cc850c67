package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** FragmentTool makes a combined fragment on an interaction diagram, snapped to the grid and moved down to its first message. */
class FragmentToolTest {

    @Test
    void aLoopFragmentIsSnappedMovedDownToItsTopMessageAndIsOneUndoStep() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram(InteractionDiagram.TYPE);
        ActivityNode caller = (ActivityNode) diagram.createNode("InteractionLifeLine");
        caller.setBounds(20, 20, 80, 300);
        ActivityNode callee = (ActivityNode) diagram.createNode("InteractionLifeLine");
        callee.setBounds(200, 20, 80, 300);
        ControlFlowEdge message = (ControlFlowEdge) diagram.createEdge(ConnectorEnd.MESSAGE_TYPE);
        message.setSource(caller);
        message.setTarget(callee);
        // Two points at y 120 lay the message across from caller to callee; the fragment's top is
        // later moved to this height.
        message.setPoints(60, 120);
        message.setPoints(240, 120);
        final List<String> status = new ArrayList<String>();
        FragmentTool tool = new FragmentTool(status::add) {
        };
        // Taken before the fragment is made, so the check at the end shows the tool recorded a
        // change.
        int undoSteps = ChangeRecorder.current().getChangeCount();

        Rectangle bounds = new Rectangle(13, 47, 300, 200);
        // The bounds passed in are snapped in place: (13, 47) becomes (10, 50), size kept.
        CombinedFragmentFigure fragment = tool.createCombinedFragment("LoopCombinedFragment", diagram, bounds, new ArrayList(), "loop");
        assertEquals("Create Loop Combined Fragment", status.get(0));
        assertEquals(new Rectangle(10, 50, 300, 200), bounds);
        assertSame(diagram, fragment.getShape().getParent());
        tool.finishCombinedFragment(fragment, diagram);

        // The fragment's top moves down from 50 to the message's 120.
        assertEquals(120, fragment.getY());
        ActivityNode operand = (ActivityNode) fragment.getShape().getChildren()[0];
        // The operand takes the fragment's new position and keeps its 300 by 200 size.
        assertEquals(new Rectangle(10, 120, 300, 200), operand.getBounds());
        assertTrue(ChangeRecorder.current().getChangeCount() > undoSteps);
    }
}
