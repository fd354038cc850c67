package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of an open business process diagram (made as File › New Diagram makes it, behind
 * its edition check): a pool drawn from the pool kind's tool, a start event and a task connected
 * by a sequence flow; a pool, two lanes, two tasks and a gateway joined by sequence flows, checked by
 * the diagram's Validate Model.
 */
class BusinessProcessPaletteTest {

    /**
     * One frame is started for the whole class, and every diagram is opened in it.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /**
     * Each call opens a new project in the shared frame with one diagram of the type, and returns
     * that editor's context.
     */
    static DiagramContext2 newDiagram(final String type) throws Exception {
        final AtomicReference<DiagramContext2> context = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram(type);
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        return context.get();
    }

    /** Draws with the palette's tool of the label at each point in turn (one press each). */
    static void draw(final DiagramContext2 context, final String label, final int... xy) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                javax.swing.JToggleButton button = null;
                // The tool is found by its tooltip. If several match, the last one wins.
                for (java.awt.Component c : context.getPalette().getComponents()) {
                    if (c instanceof javax.swing.JToggleButton && label.equals(((javax.swing.JToggleButton) c).getToolTipText())) {
                        button = (javax.swing.JToggleButton) c;
                    }
                }
                if (button == null) {
                    // Fails at once when the palette has no such tool, instead of drawing with
                    // whatever tool was chosen before.
                    throw new AssertionError("no tool " + label);
                }
                button.doClick();
                javax.swing.JComponent pane = context.getView().getDiagramPane();
                // xy holds x, y pairs. A connector tool takes two presses, the first on the source
                // and the second on the target.
                for (int i = 0; i < xy.length; i += 2) {
                    // Only presses are sent, never a release or a drag.
                    pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0,
                            xy[i], xy[i + 1], 1, false, java.awt.event.MouseEvent.BUTTON1));
                }
            }
        });
    }

    @Test
    void aPoolAStartEventAndATaskAreDrawnAndASequenceFlowConnectsTheEventToTheTask() throws Exception {
        DiagramContext2 context = newDiagram("BusinessProcessDiagram");
        DiagramPanelBase pane = (DiagramPanelBase) context.getView().getDiagramPane();
        // A single press with the Pool tool gives a pool of 80 by 80, as checked below.
        draw(context, "Pool", 20, 20);
        draw(context, "Start Event", 200, 40);
        draw(context, "Task", 400, 40);
        // Each press lands 10 pixels inside the point where the start event and the task were
        // drawn.
        draw(context, "Sequence Flow", 210, 50, 410, 50);
        // Shapes come back in drawing order. The flow is a connector, not a shape, so there are
        // three.
        ActivityNode[] shapes = context.getModel().getShapes();
        assertEquals(3, shapes.length);
        assertInstanceOf(PoolFigure.class, pane.getComponent(shapes[0]));
        assertEquals(new java.awt.Dimension(80, 80), shapes[0].getBounds().getSize());
        assertInstanceOf(PoolModel.class, shapes[0].getModelElement());
        assertInstanceOf(StartEvent.class, shapes[1]);
        assertInstanceOf(BpTaskFigure.class, pane.getComponent(shapes[2]));
        ControlFlowEdge flow = context.getModel().getConnectors()[0];
        assertEquals("BPSequenceFlow", flow.getElementType());
        assertSame(shapes[1], flow.getSourceNode());
        assertSame(shapes[2], flow.getTargetNode());
    }

    @Test
    void aGatewayDrawnBetweenTwoTasksIsCheckedAsAGatewayByValidateModel() throws Exception {
        final DiagramContext2 context = newDiagram("BusinessProcessDiagram");
        final DiagramPanelBase pane = (DiagramPanelBase) context.getView().getDiagramPane();
        draw(context, "Pool", 20, 20);
        draw(context, "Lane", 20, 120);
        draw(context, "Lane", 20, 220);
        draw(context, "Task", 200, 40);
        draw(context, "Gateway", 300, 140);
        draw(context, "Task", 400, 40);
        // One flow into the gateway and one out of it, so the gateway has only one outgoing flow.
        draw(context, "Sequence Flow", 210, 50, 310, 150);
        draw(context, "Sequence Flow", 310, 150, 410, 50);
        draw(context, "Intermediate Event", 500, 240);
        draw(context, "End Event", 600, 240);
        ActivityNode[] shapes = context.getModel().getShapes();
        // Eight shapes in drawing order: the pool, two lanes, a task, the gateway, a task, the
        // intermediate event and the end event. So the gateway is at index 4.
        assertEquals(8, shapes.length);
        ActivityNode gateway = shapes[4];
        assertEquals("BPGateway", gateway.getShapeType());
        assertEquals("BPIntermediateEvent", shapes[6].getShapeType());
        assertEquals("BPEndEvent", shapes[7].getShapeType());
        assertSame(gateway, context.getModel().getConnectors()[0].getTargetNode());
        assertSame(gateway, context.getModel().getConnectors()[1].getSourceNode());

        final AtomicReference<javax.swing.JMenuItem> validate = new AtomicReference<javax.swing.JMenuItem>();
        onEdt(new Runnable() {
            public void run() {
                // A right-button press, flagged as a popup trigger, followed by a release on an
                // empty spot opens the diagram's popup.
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 0,
                        java.awt.event.MouseEvent.BUTTON3_DOWN_MASK, 600, 400, 1, true, java.awt.event.MouseEvent.BUTTON3));
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_RELEASED, 0, 0,
                        600, 400, 1, false, java.awt.event.MouseEvent.BUTTON3));
                // The open popup is the first element on the menu selection path.
                javax.swing.JPopupMenu menu = (javax.swing.JPopupMenu) javax.swing.MenuSelectionManager.defaultManager()
                        .getSelectedPath()[0];
                for (java.awt.Component c : menu.getComponents()) {
                    if (c instanceof javax.swing.JMenuItem && "Validate Model".equals(((javax.swing.JMenuItem) c).getText())) {
                        validate.set((javax.swing.JMenuItem) c);
                    }
                }
            }
        });
        // Queued rather than waited for: the validation dialog may block until it closes.
        // showingDialog then waits for it.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                validate.get().doClick();
            }
        });
        final javax.swing.JDialog errors = ApplicationLauncherTest.showingDialog();
        java.util.List<String> messages = new java.util.ArrayList<String>();
        // The messages are collected before the dialog is disposed.
        for (ValidationError error : ((ValidationResultPanel) errors.getContentPane().getComponent(0)).getErrors()) {
            messages.add(error.getMessage());
        }
        onEdt(new Runnable() {
            public void run() {
                errors.dispose();
                // Clears the popup's selection, so no menu is left open for later tests.
                javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
        // the gateway's checks ran: one out-going sequence flow is too few for it
        assertEquals(java.util.Arrays.asList("Your BusinessProcessDiagram has no start event",
                "BP Gateway1 requires at least 2 out-going flows", "BP Task2 has no out-going flow"), messages);
    }
}
