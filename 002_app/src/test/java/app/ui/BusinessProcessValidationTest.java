package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A process drawn on a business process diagram (a pool, two lanes, tasks and a gateway),
 * validated with Validate Model from the diagram's popup menu.
 */
class BusinessProcessValidationTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own project and
     * diagram.
     */
    private final ModelRepository2 repository = new Project2().getModelRepository();
    private final ProcessInfo diagram = (ProcessInfo) repository.createDiagram("BusinessProcessDiagram");
    private JFrame frame;

    @AfterEach
    void close() throws Exception {
        // The menu selection manager is shared, so the popup opened by validate is closed here,
        // and so is the frame that shows the diagram.
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                frame.dispose();
            }
        });
    }

    @Test
    void validateModelListsTheProcessErrorsUntilTheProcessIsSound() throws Exception {
        ModelElement2 pool = repository.createElement("BPPool");
        ModelElement2 sales = pool.createChild("BPLane");
        ModelElement2 stock = pool.createChild("BPLane");
        ActivityNode start = shape("BPStartEvent", "Order received", sales);
        // The check is made a child of the pool itself rather than of a lane; this gives the first
        // expected error.
        ActivityNode check = shape("BPTask", "Check order", pool);
        ActivityNode gateway = shape("BPGateway", "In stock?", sales);
        ActivityNode ship = shape("BPTask", "Ship", stock);
        ActivityNode end = shape("BPEndEvent", "Done", stock);
        flow(start, check, null);
        flow(check, gateway, null);
        // The gateway has only this one outgoing flow, which gives the second error.
        flow(gateway, ship, "yes");
        flow(ship, end, null);

        JDialog errors = validate();
        assertEquals(DialogParent.class, errors.getClass());
        ValidationResultPanel panel = (ValidationResultPanel) errors.getContentPane().getComponent(0);
        List<String> messages = new ArrayList<String>();
        for (ValidationError error : panel.getErrors()) {
            messages.add(error.getMessage());
        }
        // The messages are compared word for word and in order.
        assertEquals(java.util.Arrays.asList("Check order cannot directly contained by pool",
                "In stock? requires at least 2 out-going flows"), messages);
        dispose(errors);

        // Moving the check into the sales lane and giving the gateway a second flow clears both
        // errors.
        sales.addChild(check.getModelElement());
        flow(gateway, end, "no");
        JDialog done = validate();
        assertEquals("No error found.", ((JOptionPane) done.getContentPane().getComponent(0)).getMessage());
        dispose(done);

        // a sub-process detailed by the very diagram it is drawn on: the check still comes to an end
        diagram.setName("Ordering");
        shape("BPSubProcess", "Repeat order", sales).getModelElement().addSubDiagram(diagram);
        JDialog again = validate();
        // The result is a DialogParent again, not the "No error found." option pane, so errors are
        // reported once the sub-process is added.
        assertEquals(DialogParent.class, again.getClass());
        dispose(again);
    }

    /**
     * The model element is created under the given pool or lane; that containment is what
     * validation checks, while the node only shows the element.
     */
    private ActivityNode shape(String type, String name, ModelElement2 parent) {
        ModelElement2 element = parent.createChild(type);
        element.setName(name);
        ActivityNode node = (ActivityNode) diagram.createNode(type);
        node.setModelElement(element);
        return node;
    }

    private void flow(ActivityNode from, ActivityNode to, String name) {
        ModelElement2 element = repository.createElement("BPSequenceFlow", false);
        element.setName(name);
        ControlFlowEdge edge = (ControlFlowEdge) diagram.createEdge("BPSequenceFlow");
        edge.setModelElement(element);
        edge.setSource(from);
        edge.setTarget(to);
    }

    /** Right-clicks the diagram's view, chooses Validate Model and gives the dialog it shows. */
    private JDialog validate() throws Exception {
        final AtomicReference<JPopupMenu> menu = new AtomicReference<JPopupMenu>();
        onEdt(new Runnable() {
            public void run() {
                // A frame left from an earlier call in the same test is disposed before a fresh
                // one shows the diagram.
                if (frame != null) {
                    frame.dispose();
                }
                DiagramPanelBase pane = new DiagramPanelBase(diagram);
                frame = new JFrame();
                frame.setContentPane(pane);
                frame.setSize(500, 400);
                frame.setVisible(true);
                // Button 3 is pressed and released at (450, 350), inside the 500 by 400 frame. The
                // release carries no modifier mask because the button is up by then.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        450, 350, 1, true, MouseEvent.BUTTON3));
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, 450, 350, 1, false,
                        MouseEvent.BUTTON3));
                // The open popup is the first entry of the menu selection path.
                menu.set((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]);
            }
        });
        assertInstanceOf(DiagramPopupMenu.class, menu.get());
        final JMenuItem item = (JMenuItem) menu.get().getComponent(0);
        assertEquals("Validate Model", item.getText());
        // The click is queued rather than waited for, so this thread is free to wait for the
        // dialog it shows.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
        return showingDialog();
    }

    private static void dispose(final JDialog dialog) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }
}
