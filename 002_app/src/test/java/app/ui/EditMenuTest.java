package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The main window's Edit menu: copy and paste of shapes within a diagram and into another, cut
 * and paste, delete, undo and redo, as a user chooses the items.
 */
class EditMenuTest {

    /**
     * One frame is started for the class and shared by its tests.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void copyPasteWithinADiagramDuplicatesAndIntoAnotherShowsTheSameElements() throws Exception {
        final Diagram2[] diagrams = new Diagram2[2];
        final DiagramElement[] shapes = new DiagramElement[2];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                diagrams[0] = frame.getActiveEditor().getDiagram();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                for (int i = 0; i < 2; i++) {
                    shapes[i] = diagrams[0].createNode("Class");
                    // The two classes sit at x 10 and 210, with an association between them.
                    shapes[i].setBounds(10 + 200 * i, 10, 100, 60);
                    ModelElement2 element = repository.createElement("Class");
                    element.setName(i == 0 ? "Order" : "Item");
                    shapes[i].setModelElement(element);
                }
                ControlFlowEdge edge = (ControlFlowEdge) diagrams[0].createEdge("Association");
                edge.setSource((ActivityNode) shapes[0]);
                edge.setTarget((ActivityNode) shapes[1]);
                // The shapes were created on the model directly, so the view is refreshed to show
                // them.
                frame.getActiveEditor().getView().refresh();
            }
        });
        // Copy is disabled while nothing is selected.
        assertFalse(item("Copy").isEnabled());
        select(shapes);
        choose("Copy");

        // Pasted where it was copied: copies of the elements, moved aside, with their connector.
        choose("Paste");
        DiagramElement[] pasted = frame.getActiveEditor().getView().getSelection();
        // The copies of the two shapes and their connector are selected, which brings the diagram
        // from 3 to 6 elements.
        assertEquals(3, pasted.length);
        assertEquals(6, diagrams[0].getDiagramElements().length);
        ActivityNode copy = (ActivityNode) pasted[0];
        // The copy is offset from its original by PASTE_OFFSET.
        assertEquals(10 + ShapeClipboard.PASTE_OFFSET, copy.getX());
        assertEquals("Order", copy.getModelElement().getName());
        ModelElement2 copied = copy.getModelElement();
        // Pasting into the same diagram copies the model element as well.
        assertNotSame(shapes[0].getModelElement(), copied);
        // The pasted connector joins the copies, not the originals.
        assertSame(copy, ((ControlFlowEdge) pasted[2]).getSourceNode());
        // The whole paste is one undo step.
        assertEquals("Undo Paste", ChangeRecorder.current().getUndoPresentationName());
        choose("Undo");
        assertEquals(3, diagrams[0].getDiagramElements().length);
        // Undo deletes the copied model element too. Redo brings back the very same instance.
        assertTrue(copied.isDeleted());
        choose("Redo");
        assertEquals(6, diagrams[0].getDiagramElements().length);
        assertSame(copied, copy.getModelElement());

        // Pasted on another diagram: the same elements, where they were.
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("ClassDiagram");
                diagrams[1] = frame.getActiveEditor().getDiagram();
            }
        });
        // Pasting into another diagram reuses the model elements and keeps their positions.
        choose("Paste");
        DiagramElement[] other = diagrams[1].getDiagramElements();
        assertEquals(3, other.length);
        assertSame(shapes[0].getModelElement(), other[0].getModelElement());
        assertEquals(10, other[0].getX());

        // Cut and paste moves the shapes: the same elements again, in the same place.
        select(new DiagramElement[] {other[1]});
        // Cutting one end also removes its connector, leaving 1 of the 3 elements. The paste
        // brings back only the shape.
        choose("Cut");
        assertEquals(1, diagrams[1].getDiagramElements().length);
        choose("Paste");
        assertEquals(2, diagrams[1].getDiagramElements().length);
        assertSame(shapes[1].getModelElement(), frame.getActiveEditor().getView().getSelection()[0].getModelElement());

        // The Delete key of the diagram pane deletes as the item does; the model elements stay.
        onEdt(new Runnable() {
            public void run() {
                javax.swing.JComponent pane = frame.getActiveEditor().getView().getDiagramPane();
                // Delete goes to the selected pasted shape. The model element behind it stays.
                pane.dispatchEvent(new java.awt.event.KeyEvent(pane, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0,
                        java.awt.event.KeyEvent.VK_DELETE, java.awt.event.KeyEvent.CHAR_UNDEFINED));
            }
        });
        assertEquals(1, diagrams[1].getDiagramElements().length);
        assertFalse(shapes[1].getModelElement().isDeleted());
        // Select All selects only what is left on the diagram.
        choose("Select All");
        assertEquals(1, frame.getActiveEditor().getView().getSelection().length);
    }

    private static void select(final DiagramElement[] elements) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                frame.getActiveEditor().getView().selectDiagramElements(elements);
            }
        });
    }

    private static void choose(String text) throws Exception {
        final JMenuItem item = item(text);
        // doClick on a disabled item fires no action. Without this check, a disabled item would
        // let the test go on as if the click had happened.
        assertTrue(item.isEnabled(), text);
        onEdt(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
    }

    /** The Edit menu's item, with the state it shows as the menu opens. */
    static JMenuItem item(final String text) throws Exception {
        final JMenuItem[] found = new JMenuItem[1];
        onEdt(new Runnable() {
            public void run() {
                JMenu edit = menu(frame, "Edit");
                // Selecting and then deselecting the menu fires its menu listeners, which is when
                // the items update their enabled state.
                edit.setSelected(true);
                edit.setSelected(false);
                for (int i = 0; i < edit.getItemCount(); i++) {
                    // getItem returns null for separators. If several items match, the last one
                    // wins.
                    if (edit.getItem(i) != null && text.equals(edit.getItem(i).getText())) {
                        found[0] = edit.getItem(i);
                    }
                }
            }
        });
        // An item that is missing fails here with its text, not later with a NullPointerException.
        if (found[0] == null) {
            throw new AssertionError("no item " + text);
        }
        return found[0];
    }

    /** The menu bar's menu of the text. */
    static JMenu menu(ProjectFrame frame, String text) {
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
            if (text.equals(frame.getJMenuBar().getMenu(i).getText())) {
                return frame.getJMenuBar().getMenu(i);
            }
        }
        throw new AssertionError("no menu " + text);
    }
}
