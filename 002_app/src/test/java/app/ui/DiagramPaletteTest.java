package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The palette beside an open diagram: a user picks a tool and draws a shape, or connects two
 * shapes, each an undo step.
 */
class DiagramPaletteTest {

    /**
     * One frame serves every test and is started once; each test opens a fresh project on it
     * through newDiagram.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /**
     * The state machine version is set before the diagram is created, so the new diagram's palette
     * is built for that notation (1.x and 2.x give different tools).
     */
    private static DiagramContext2 newDiagram(final String type, final String stateMachineVersion) throws Exception {
        // AtomicReference carries the context out of the Runnable run on the event thread.
        final AtomicReference<DiagramContext2> context = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCurrentProject().getOptions().setStateMachineVersion(stateMachineVersion);
                frame.getCommands().newDiagram(type);
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        return context.get();
    }

    /**
     * Tools are found by their tooltip, which is the text the palette buttons carry.
     */
    private static JToggleButton tool(Container2 palette, String text) {
        for (Component c : palette.getComponents()) {
            if (c instanceof JToggleButton && text.equals(((JToggleButton) c).getToolTipText())) {
                return (JToggleButton) c;
            }
        }
        throw new AssertionError("no tool " + text);
    }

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
     * A press and release at the same point with button 1, dispatched straight to the pane as one
     * click.
     */
    private static void press(final JComponent pane, final int x, final int y) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
            }
        });
    }

    private static void click(final JToggleButton button) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
    }

    @Test
    void aStateIsDrawnFromThePaletteAndTwoStatesAreConnectedByATransition() throws Exception {
        DiagramContext2 context = newDiagram("StateDiagram", "2.x");
        Container2 palette = context.getPalette();
        Diagram2 diagram = context.getModel();
        JComponent pane = context.getView().getDiagramPane();
        // Entry Point starts disabled on a new 2.x state diagram.
        assertFalse(tool(palette, "Entry Point").isEnabled());

        click(tool(palette, "State"));
        press(pane, 40, 40);
        // The tool is picked again because drawing a shape clears it (checked below).
        click(tool(palette, "State"));
        press(pane, 300, 40);
        ActivityNode[] states = diagram.getShapes();
        assertEquals(2, states.length);
        // A 2.x state is drawn as type "State2".
        assertEquals("State2", states[0].getElementType());
        // The press point becomes the shape's top-left corner.
        assertEquals(new Point(300, 40), states[1].getBounds().getLocation());
        assertNull(((DiagramPanelBase) pane).getTool());
        assertFalse(tool(palette, "State").isSelected());

        click(tool(palette, "Transition"));
        // The first press falls inside the first state and the second inside the second, which
        // makes them the source and target.
        press(pane, 60, 60);
        press(pane, 320, 60);
        ControlFlowEdge[] transitions = diagram.getConnectors();
        assertEquals(1, transitions.length);
        assertEquals("Transition2", transitions[0].getElementType());
        assertSame(states[0], transitions[0].getSourceNode());
        assertSame(states[1], transitions[0].getTargetNode());

        // The undo name is "Undo Create " followed by the type's label.
        assertEquals("Undo Create " + TypeLabels.getInstance().getLabel("Transition2"),
                ChangeRecorder.current().getUndoPresentationName());
        // Undo removes the transition, then the second state; redo brings the state back.
        ChangeRecorder.current().undo();
        assertEquals(0, diagram.getConnectors().length);
        ChangeRecorder.current().undo();
        assertEquals(1, diagram.getShapes().length);
        ChangeRecorder.current().redo();
        assertEquals(2, diagram.getShapes().length);
    }

    @Test
    void aConnectorToolEndsOnAPressOffAnyShapeOrASecondClickOnItsButton() throws Exception {
        DiagramContext2 context = newDiagram("StateDiagram", "2.x");
        Container2 palette = context.getPalette();
        DiagramPanelBase pane = (DiagramPanelBase) context.getView().getDiagramPane();
        click(tool(palette, "State"));
        press(pane, 40, 40);
        click(tool(palette, "Transition"));
        press(pane, 60, 60);
        // A press off any shape ends the connector tool without drawing a connector.
        press(pane, 300, 300);
        assertNull(pane.getTool());
        assertFalse(tool(palette, "Transition").isSelected());
        click(tool(palette, "Transition"));
        // A second click on the selected button turns the tool off.
        click(tool(palette, "Transition"));
        assertNull(pane.getTool());
        assertFalse(tool(palette, "Transition").isSelected());
    }

    @Test
    void theOlderStateMachineNotationAndTheObjectDiagramHaveToolsOfTheirOwn() throws Exception {
        List<String> older = tools(newDiagram("StateDiagram", "1.x").getPalette());
        // The 1.x notation has Action State and Synch State but no Choice.
        assertTrue(older.contains("Action State") && older.contains("Synch State") && !older.contains("Choice"), older.toString());
        List<String> objects = tools(newDiagram("ObjectDiagram", "2.x").getPalette());
        // Instance Specification is the first tool of an object diagram.
        assertEquals("Instance Specification", objects.get(0));
        assertTrue(objects.contains("Generalization") && objects.contains("Realization"), objects.toString());
    }

    @Test
    void aCallStateOfTheOlderNotationPresentsACallStateOfTheModel() throws Exception {
        DiagramContext2 context = newDiagram("StateDiagram", "1.x");
        click(tool(context.getPalette(), "Call State"));
        press(context.getView().getDiagramPane(), 40, 40);
        ModelElement2 callState = context.getModel().getShapes()[0].getModelElement();
        assertTrue(callState instanceof CallStateModel, String.valueOf(callState));
        // A 1.x Call State shape presents a CallStateModel whose model type is "CallState".
        assertEquals("CallState", callState.getModelType());
    }

    @Test
    void aSavedProjectOfTheOlderNotationOpensWithItsPalette(@TempDir File folder) throws Exception {
        // The 1.x version is set on this project and must survive save and open for the older
        // palette to come back.
        newDiagram("StateDiagram", "1.x");
        final File file = new File(folder, "older.vpp");
        final AtomicReference<DiagramContext2> context = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                assertTrue(frame.getCommands().saveProjectAs(file));
                assertTrue(frame.getCommands().openProject(file));
                // The only child of the root here is the diagram just made.
                frame.showDiagram((Diagram2) frame.getCurrentProject().getRoot().childIterator().next());
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        List<String> tools = tools(context.get().getPalette());
        assertTrue(tools.contains("Call State") && !tools.contains("Choice"), tools.toString());
    }

    @Test
    void aStateAndACommunicationLifelineAreDrawnWithNewElementsSavedWithTheProject(@TempDir File folder) throws Exception {
        final DiagramContext2 states = newDiagram("StateDiagram", "2.x");
        click(tool(states.getPalette(), "State"));
        press(states.getView().getDiagramPane(), 40, 40);
        final AtomicReference<DiagramContext2> lifelines = new AtomicReference<DiagramContext2>();
        onEdt(() -> {
            frame.getCommands().newDiagram("CommunicationDiagram");
            lifelines.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
        });
        click(tool(lifelines.get().getPalette(), "Lifeline"));
        press(lifelines.get().getView().getDiagramPane(), 40, 40);
        final File file = new File(folder, "drawn.vpp");
        onEdt(() -> frame.getCurrentProject().saveAs(file, false));
        // The project is reopened apart from the frame, and the drawn elements are looked up by
        // the ids they had when drawn, so ids survive save and open.
        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        ModelElement2 state = ((Diagram2) reopened.getModelRepository().getModelById(states.getModel().getId())).getShapes()[0].getModelElement();
        assertEquals("State2", state.getModelType());
        // The state's generated name is kept by the save.
        assertEquals("State21", state.getName());
        Diagram2 communication = (Diagram2) reopened.getModelRepository().getModelById(lifelines.get().getModel().getId());
        assertEquals("InteractionLifeLine", communication.getShapes()[0].getModelElement().getModelType());
    }

    @Test
    void aDiagramOfTheProjectOpenedFromTheModelTreeIsDrawnOnFromItsPalette() throws Exception {
        final AtomicReference<DiagramContext2> context = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                // The diagram is made in the repository and shown directly, not through
                // newDiagram, and still gets a working palette.
                frame.showDiagram(frame.getCurrentProject().getModelRepository().createDiagram("StateDiagram"));
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        click(tool(context.get().getPalette(), "State"));
        press(context.get().getView().getDiagramPane(), 40, 40);
        assertEquals(1, context.get().getModel().getShapes().length);
    }

    @Test
    void aToolDraggedOutOfThePaletteIsDrawnWhereItIsDropped() throws Exception {
        DiagramContext2 context = newDiagram("StateDiagram", "2.x");
        final Container2 palette = context.getPalette();
        final Diagram2 diagram = context.getModel();
        final DiagramPanelBase pane = (DiagramPanelBase) context.getView().getDiagramPane();
        // The palette's mouse handler is a DragHandler, which lets tools be dragged out onto the
        // pane.
        assertTrue(palette.getMouseHandler() instanceof DragHandler);
        final SliderItem state = (SliderItem) tool(palette, "State");
        final SliderItem transition = (SliderItem) tool(palette, "Transition");
        onEdt(new Runnable() {
            public void run() {
                assertTrue(pane.getDropTarget() != null);
                // Dropping a connector tool draws nothing and returns false; a shape tool is drawn
                // with its top-left corner at the drop point.
                assertFalse(pane.dropTool(transition.getItem(), new Point(10, 10)));
                assertTrue(pane.dropTool(state.getItem(), new Point(120, 80)));
            }
        });
        ActivityNode[] states = diagram.getShapes();
        assertEquals(1, states.length);
        assertEquals("State2", states[0].getElementType());
        assertEquals(new Point(120, 80), states[0].getBounds().getLocation());
        // A drop leaves no tool active on the pane.
        assertNull(pane.getTool());
        final ActivityNode drawn = states[0];
        onEdt(new Runnable() {
            public void run() {
                for (Component c : pane.getComponents()) {
                    if (c instanceof ShapeComponent && ((ShapeComponent) c).getDiagramElement() == drawn) {
                        ShapeComponent shape = (ShapeComponent) c;
                        // The shape is painted into an offscreen ARGB image so that transparency
                        // can be read back.
                        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(shape.getWidth(),
                                shape.getHeight(), java.awt.image.BufferedImage.TYPE_INT_ARGB);
                        java.awt.Graphics2D g = image.createGraphics();
                        shape.paint(g);
                        g.dispose();
                        // its body is a rounded rectangle (RoundRectShape) filled with its colour
                        assertEquals(drawn.getFill().getRGB(), image.getRGB(shape.getWidth() / 2, 4));
                        // The top-left corner falls outside the rounded corner, so its alpha is 0.
                        assertEquals(0, image.getRGB(0, 0) >>> 24);
                        return;
                    }
                }
                throw new AssertionError("no component of the state");
            }
        });
        // The drop is a single undo step.
        ChangeRecorder.current().undo();
        assertEquals(0, diagram.getShapes().length);
    }

    @Test
    void aConnectorIsPaintedAlongItsRoute() throws Exception {
        DiagramContext2 context = newDiagram("StateDiagram", "2.x");
        Container2 palette = context.getPalette();
        final Diagram2 diagram = context.getModel();
        final DiagramPanelBase pane = (DiagramPanelBase) context.getView().getDiagramPane();
        final SliderItem state = (SliderItem) tool(palette, "State");
        onEdt(new Runnable() {
            public void run() {
                // The states are dropped directly, so only the transition goes through palette
                // clicks.
                pane.dropTool(state.getItem(), new Point(40, 40));
                pane.dropTool(state.getItem(), new Point(300, 40));
            }
        });
        click(tool(palette, "Transition"));
        press(pane, 60, 60);
        press(pane, 320, 60);
        final ControlFlowEdge transition = diagram.getConnectors()[0];
        onEdt(new Runnable() {
            public void run() {
                for (Component c : pane.getComponents()) {
                    if (c instanceof Element2 && ((Element2) c).getDiagramElement() == transition) {
                        Element2 line = (Element2) c;
                        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(line.getWidth(),
                                line.getHeight(), java.awt.image.BufferedImage.TYPE_INT_ARGB);
                        java.awt.Graphics2D g = image.createGraphics();
                        line.paint(g);
                        g.dispose();
                        // its route is a PolylineShape drawn in the line colour
                        int painted = 0;
                        for (int x = 0; x < image.getWidth(); x++) {
                            for (int y = 0; y < image.getHeight(); y++) {
                                // A pixel counts only if it is fully opaque and matches the line
                                // colour with alpha masked off, so partly covered edge pixels are
                                // left out.
                                painted += (image.getRGB(x, y) & 0xFFFFFF) == (transition.getLine().getRGB() & 0xFFFFFF)
                                        && (image.getRGB(x, y) >>> 24) == 255 ? 1 : 0;
                            }
                        }
                        // More than 100 pixels means a real line was drawn between the states, not
                        // a stray mark.
                        assertTrue(painted > 100, "pixels of the line: " + painted);
                        return;
                    }
                }
                throw new AssertionError("no component of the transition");
            }
        });
    }
}
