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
 * by a sequence flow.
 */
class BusinessProcessPaletteTest {

    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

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
                for (java.awt.Component c : context.getPalette().getComponents()) {
                    if (c instanceof javax.swing.JToggleButton && label.equals(((javax.swing.JToggleButton) c).getToolTipText())) {
                        button = (javax.swing.JToggleButton) c;
                    }
                }
                if (button == null) {
                    throw new AssertionError("no tool " + label);
                }
                button.doClick();
                javax.swing.JComponent pane = context.getView().getDiagramPane();
                for (int i = 0; i < xy.length; i += 2) {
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
        draw(context, "Pool", 20, 20);
        draw(context, "Start Event", 200, 40);
        draw(context, "Task", 400, 40);
        draw(context, "Sequence Flow", 210, 50, 410, 50);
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
}
