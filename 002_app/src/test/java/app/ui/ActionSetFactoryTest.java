package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The action set of a node context (ActionSetFactory): its eight entries in order, and its Refresh,
 * which activates the context's active nodes again.
 */
class ActionSetFactoryTest {

    @Test
    void refreshActivatesTheContextsNodesAgain() {
        NodeContext2 context = new NodeContext2();
        List actions = new ActionSetFactory().getActions(context);
        assertEquals(8, actions.size());
        assertTrue(actions.get(0) instanceof NodeBase);
        assertTrue(actions.get(6) instanceof PasteAction);
        assertTrue(new DefaultItemsProvider().getActions(context).isEmpty());
        assertEquals(10, new DefaultItemsProvider().getItems(context).size());

        // Index 2 of the eight entries is the Refresh; it stays inactive until the context has an
        // active node.
        RefreshAction refresh = (RefreshAction) actions.get(2);
        assertFalse(refresh.isActive());
        final int[] activations = new int[1];
        CompositeDiagramNode node = new CompositeDiagramNode(new ElementType2(CompositeDiagramNode.class, "Node")) {
            protected void onActivate(NodeContext c) {
                activations[0]++;
                super.onActivate(c);
            }
        };
        node.activate(context);
        assertTrue(refresh.isActive());
        refresh.getAction().actionPerformed(new ActionEvent(this, 0, "Refresh"));
        // One activation comes from activate and one from Refresh, yet the context still lists the
        // node once, so activating again adds no duplicate.
        assertEquals(2, activations[0]);
        assertEquals(1, context.getActiveNodes().length);
        assertTrue(node.getState().isActive());
    }
}
