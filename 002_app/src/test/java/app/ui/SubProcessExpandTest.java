package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/** A sub-process on an open diagram has a +/- button that expands and collapses it (ExpandableShapeController). */
class SubProcessExpandTest {

    @Test
    void theButtonTurnsTheSubProcessOverAndIsOffWhileItsNameIsEdited() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ActivityNode sub = (ActivityNode) editor.getDiagram().createNode(SubProcessShape.ELEMENT_TYPE);
                sub.setBounds(20, 20, 120, 80);
                DiagramPanelBase pane = (DiagramPanelBase) editor.getView().getDiagramPane();
                Element2 view = pane.getComponent(sub);
                ExpandButton button = null;
                // If there are several, the last GuardedExpandButton wins; with none, button stays
                // null and the assertion below fails.
                for (Component c : view.getComponents()) {
                    if (c instanceof GuardedExpandButton) {
                        button = (ExpandButton) c;
                    }
                }
                assertNotNull(button);
                assertFalse(button.isExpanded());
                button.doClick();
                assertTrue(sub.isExpanded());
                assertTrue(button.isExpanded());
                button.doClick();
                assertFalse(sub.isExpanded());
                // The button follows the node's state, not only its own clicks.
                sub.setExpanded(true);
                assertTrue(button.isExpanded());
                sub.setExpanded(false);
                // While nothing is being edited, the button takes a point near its corner.
                assertTrue(button.contains(2, 2));

                ModelElement2 model = frame.getCurrentProject().getModelRepository().createElement("Class");
                model.setName("Billing");
                // The sub-process needs a named model element for F2 to start editing its name.
                sub.setModelElement(model);
                pane.selectDiagramElements(new DiagramElement[] {sub});
                KeyEvent f2 = new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED);
                // The listeners are called directly, so the pane does not need keyboard focus for
                // the F2 press to arrive.
                for (java.awt.event.KeyListener listener : pane.getKeyListeners()) {
                    listener.keyPressed(f2);
                }
                assertNotNull(pane.getInlineEditor());
                // While the name is edited the button takes no points, so a click there cannot
                // toggle the sub-process.
                assertFalse(button.contains(2, 2));
            }
        });
    }

    @Test
    void expandingMakesRoomForTheShapesInsideAndCollapsingGivesTheSizeBack() throws Exception {
        final ProjectFrame frame = startFrame();
        final ActivityNode[] sub = new ActivityNode[2];
        final Component[] button = new Component[1];
        onEdt(() -> {
            frame.getCommands().newProject();
            frame.getCommands().newDiagram("ClassDiagram");
            Diagram2 diagram = frame.getActiveEditor().getDiagram();
            sub[0] = (ActivityNode) diagram.createNode(SubProcessShape.ELEMENT_TYPE);
            sub[0].setBounds(20, 20, 120, 80);
            sub[1] = (ActivityNode) diagram.createNode("Class");
            // The inner shape spans 200..400 by 150..290, outside the collapsed 20..140 by
            // 20..100, so expanding has to grow the sub-process.
            sub[1].setBounds(200, 150, 200, 140);
            sub[0].addNode(sub[1]);
            Element2 view = ((DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane()).getComponent(sub[0]);
            for (Component c : view.getComponents()) {
                button[0] = c instanceof GuardedExpandButton ? c : button[0];
            }
            ((ExpandButton) button[0]).doClick();
        });
        // An empty task on the event thread waits for the resize task that the click queued.
        onEdt(() -> { }); // the resize follows the click (ExpandResizeTask)
        assertTrue(sub[0].getBounds().contains(sub[1].getBounds()));
        onEdt(() -> ((ExpandButton) button[0]).doClick());
        onEdt(() -> { });
        // Collapsing gives back exactly the 120 by 80 set before expanding.
        assertEquals(new Dimension(120, 80), sub[0].getBounds().getSize());
    }
}
