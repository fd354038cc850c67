package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JToggleButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The palette of a new sequence diagram: lifelines and actors, then the message tools the actor's
 * kind of shape makes (InteractionActorNode), one group; a message drawn connects two lifelines, a
 * self message loops beside its lifeline, and an actor drawn is shown by the actor's shape component.
 */
class InteractionActorNodeTest {

    /**
     * One frame serves every test of the class and is started once.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /**
     * The tooltip texts of the palette's toggle buttons, in palette order; the assertion below
     * depends on that order.
     */
    private static List<String> tools(Container2 palette) {
        List<String> texts = new ArrayList<String>();
        for (Component c : palette.getComponents()) {
            if (c instanceof JToggleButton) {
                texts.add(((JToggleButton) c).getToolTipText());
            }
        }
        return texts;
    }

    /**
     * The first SliderItem whose tooltip equals the text. The test fails if there is none.
     */
    private static SliderItem tool(Container2 palette, String text) {
        for (Component c : palette.getComponents()) {
            if (c instanceof SliderItem && text.equals(((SliderItem) c).getToolTipText())) {
                return (SliderItem) c;
            }
        }
        throw new AssertionError("no tool " + text);
    }

    @Test
    void aMessageToolOfTheSequenceDiagramConnectsTwoLifelines() throws Exception {
        final AtomicReference<DiagramContext2> ref = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("InteractionDiagram");
                ref.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        DiagramContext2 context = ref.get();
        final Container2 palette = context.getPalette();
        // Lifeline and actor come first, then the six message tools made for the actor's kind of
        // shape.
        assertEquals("[Interaction Life Line, Interaction Actor, Message, Duration Message, Create Message, "
                + "Self Message, Reentrant Message, Lost Message]", tools(palette).toString());
        final Diagram2 diagram = context.getModel();
        // All tools sit in a single group at placement 0.
        assertEquals(1, diagram.getToolGroups().size());
        assertEquals(0, diagram.getToolGroups().get(0).getPlacement());

        final DiagramPanelBase pane = (DiagramPanelBase) context.getView().getDiagramPane();
        onEdt(new Runnable() {
            public void run() {
                // Lifelines are dropped at x 40 and 300 and the actor at 500, so getShapes lists
                // them in that order.
                pane.dropTool(tool(palette, "Interaction Life Line").getItem(), new Point(40, 40));
                pane.dropTool(tool(palette, "Interaction Life Line").getItem(), new Point(300, 40));
                pane.dropTool(tool(palette, "Interaction Actor").getItem(), new Point(500, 40));
                tool(palette, "Message").doClick();
            }
        });
        ActivityNode[] shapes = diagram.getShapes();
        assertEquals(3, shapes.length);
        onEdt(new Runnable() {
            public void run() {
                // With the Message tool, a press inside the first lifeline (60, 60) and then one
                // inside the second (320, 60) draw the message. No drag or release is needed.
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0,
                        60, 60, 1, false, java.awt.event.MouseEvent.BUTTON1));
                pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0,
                        320, 60, 1, false, java.awt.event.MouseEvent.BUTTON1));
            }
        });
        ControlFlowEdge[] messages = diagram.getConnectors();
        assertEquals(1, messages.length);
        assertEquals("Message", messages[0].getElementType());
        assertSame(shapes[0], messages[0].getSourceNode());
        assertSame(shapes[1], messages[0].getTargetNode());

        onEdt(new Runnable() {
            public void run() {
                tool(palette, "Self Message").doClick();
                // A self message takes two presses on the same lifeline.
                for (int i = 0; i < 2; i++) {
                    pane.dispatchEvent(new java.awt.event.MouseEvent(pane, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0,
                            320, 60, 1, false, java.awt.event.MouseEvent.BUTTON1));
                }
            }
        });
        // The self message is the second connector, after the first message.
        ControlFlowEdge self = diagram.getConnectors()[1];
        assertSame(shapes[1], self.getSourceNode());
        assertSame(shapes[1], self.getTargetNode());
        // The right edge of the loop at half its height must lie right of the lifeline and, in
        // view coordinates, hit the self message itself.
        Point beside = new Point(self.getX() + self.getWidth(), self.getY() + self.getHeight() / 2);
        assertTrue(beside.x > shapes[1].getX() + shapes[1].getWidth(), "the self message loops beside its lifeline");
        assertSame(self, pane.elementAt(pane.modelToView(beside)));

        final ActivityNode actor = shapes[2];
        onEdt(new Runnable() {
            public void run() {
                // The actor's diagram element must be shown by an ActorElement2. If no component
                // shows it, the test fails.
                for (Component c : pane.getComponents()) {
                    if (c instanceof Element2 && ((Element2) c).getDiagramElement() == actor) {
                        assertTrue(c instanceof ActorElement2, c.getClass().getName());
                        return;
                    }
                }
                throw new AssertionError("no component of the actor");
            }
        });
    }
}
