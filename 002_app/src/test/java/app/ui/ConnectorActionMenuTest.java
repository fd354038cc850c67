package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A control flow's menu on an activity diagram (ConnectorActionMenu through ModelPopupMenu):
 * Split Connector puts a pair of connector circles in the flow, Merge Connector takes them out
 * again, each one undo step; Guard... opens the flow's specification and the flow's shape takes
 * the guard given there.
 */
class ConnectorActionMenuTest {

    private final Project2 project = new Project2();
    private final Diagram2 diagram = project.getModelRepository().createDiagram("ActivityDiagram");
    private final ActivityNode from = (ActivityNode) diagram.createNode("ActivityAction");
    private final ActivityNode to = (ActivityNode) diagram.createNode("ActivityAction");
    private final ControlFlowEdge flow = (ControlFlowEdge) diagram.createEdge("ControlFlow");
    private JFrame frame;
    private DiagramPanelBase pane;

    /**
     * The actions sit 300 pixels apart inside the 400-pixel frame, so the flow is visible in full.
     */
    private void open() throws Exception {
        from.setBounds(10, 10, 60, 40);
        to.setBounds(310, 10, 60, 40);
        flow.setModelElement(project.getModelRepository().createElement("ControlFlow"));
        flow.setSource(from);
        flow.setTarget(to);
        // The pane is shown in a frame so that its popup menu can be built and clicked.
        onEdt(new Runnable() {
            public void run() {
                frame = new JFrame();
                pane = new DiagramPanelBase(diagram);
                frame.setContentPane(pane);
                frame.setSize(400, 200);
                frame.setVisible(true);
            }
        });
    }

    /**
     * frame is null when open was never called.
     */
    @AfterEach
    void close() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                if (frame != null) {
                    frame.dispose();
                }
            }
        });
    }

    /**
     * Builds the shape's popup menu and clicks the item with this label on the event dispatch
     * thread.
     */
    private void choose(final ControlFlowEdge edge, final String label) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                TreePanelTest.find(ModelPopupMenu.forShape(pane, edge), AbstractButton.class, label).doClick();
            }
        });
    }

    /**
     * Deleted circles stay among the diagram elements, so they are skipped.
     */
    private List<ActivityEdgeConnectorModel> circles() {
        List<ActivityEdgeConnectorModel> circles = new ArrayList<ActivityEdgeConnectorModel>();
        DiagramElement[] elements = diagram.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ActivityEdgeConnectorModel && !elements[i].isDeleted()) {
                circles.add((ActivityEdgeConnectorModel) elements[i]);
            }
        }
        return circles;
    }

    @Test
    void splitThenMergeConnectorEachOneUndoStep() throws Exception {
        open();
        choose(flow, "Split Connector");
        List<ActivityEdgeConnectorModel> circles = circles();
        assertEquals(2, circles.size());
        // Both circles of a pair carry the same label, "A" for the first pair.
        assertEquals("A", circles.get(0).getLabel());
        assertEquals("A", circles.get(1).getLabel());
        // After the split the original flow ends at the first circle, and the partner circle
        // starts the rest of the way to the target.
        ActivityEdgeConnectorModel first = (ActivityEdgeConnectorModel) flow.getTargetNode();
        ControlFlowEdge rest = first.getPartner().getFromConnectors()[0];
        assertSame(to, rest.getTargetNode());
        // Both pieces keep one model element, so the model still has a single flow.
        assertSame(flow.getModelElement(), rest.getModelElement());
        assertEquals(2, diagram.getConnectors().length);
        assertEquals("Undo Split Connector", ChangeRecorder.current().getUndoPresentationName());

        // Merging from the remaining piece makes it run straight from the first action to the
        // second again.
        choose(rest, "Merge Connector");
        assertSame(from, rest.getSourceNode());
        assertSame(to, rest.getTargetNode());
        assertEquals(0, circles().size());
        assertEquals("Undo Merge Connector", ChangeRecorder.current().getUndoPresentationName());
        onEdt(new Runnable() {
            public void run() {
                // Undoing the merge brings the circles back, with the piece starting at the
                // partner again.
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(2, circles().size());
        assertSame(first.getPartner(), rest.getSourceNode());
        onEdt(new Runnable() {
            public void run() {
                // The second undo reverts the split, so the original flow ends at the target
                // again.
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(0, circles().size());
        assertSame(to, flow.getTargetNode());
    }

    @Test
    void guardOpensTheFlowsSpecificationAndTheShapeTakesItsGuard() throws Exception {
        open();
        // The click is queued rather than waited on, so the dialog it opens can be found while it
        // is showing.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TreePanelTest.find(ModelPopupMenu.forShape(pane, flow), AbstractButton.class, "Guard...").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        assertNotNull(dialog);
        // The shape has no guard while the dialog is still open.
        assertNull(flow.getProperty(GuardEditor.GUARD_KEY));
        onEdt(new Runnable() {
            public void run() {
                // The guard is set on the model element. The shape takes it only after the dialog
                // closes.
                flow.getModelElement().setModelPropertyAsString(GuardEditor.GUARD_KEY, "x > 0");
                dialog.dispose();
            }
        });
        // The shape's property changes after the dialog has closed, so it is polled.
        assertEquals("x > 0", waitFor(new Callable<String>() {
            public String call() {
                return flow.getProperty(GuardEditor.GUARD_KEY);
            }
        }));
    }
}
