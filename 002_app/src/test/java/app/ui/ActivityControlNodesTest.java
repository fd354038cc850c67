package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static app.ui.ProjectCommandsTest.onEdt;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.Test;

/**
 * The control nodes of an open activity diagram: an expansion node is a box of four compartments
 * that a click does not select (ExpansionNodeDiagram, through DiagramStyle.forType); a fork node's
 * right-click menu has its provider's items (ForkNodeMenuProvider).
 */
class ActivityControlNodesTest {

    @Test
    void anExpansionNodeIsABoxOfFourCompartmentsThatAClickDoesNotSelect() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("ActivityDiagram");
        ActivityNode node = (ActivityNode) diagram.createNode("ExpansionNode");
        node.setBounds(20, 20, 80, 40);
        node.setBackground(Color.ORANGE);
        DiagramPanelBase pane = (DiagramPanelBase) DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true)
                .getView().getDiagramPane();
        assertInstanceOf(DiagramNodeElement.class, pane.getComponent(node));
        BufferedImage image = DiagramShapesTest.paint(pane);
        // the line between the first and second compartments, and a compartment's inside
        assertNotEquals(Color.ORANGE.getRGB(), image.getRGB(20 + 20, 24));
        assertEquals(Color.ORANGE.getRGB(), image.getRGB(20 + 10, 24));

        // The press at (30, 30) falls inside the node's bounds, 20 to 100 across and 20 to 60
        // down, so the empty selection comes from the node kind.
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 30, 30, 1,
                false, MouseEvent.BUTTON1));
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, 30, 30, 1, false, MouseEvent.BUTTON1));
        assertEquals(0, pane.getSelection().length);
    }

    @Test
    void aForkNodesMenuTurnsItsLeafAndMustIsolateFlagsAndShowsItsVisibility() throws Exception {
        Project2 project = new Project2();
        final Diagram2 diagram = project.getModelRepository().createDiagram("ActivityDiagram");
        ModelElement2 fork = project.getModelRepository().createElement("ForkNode");
        DiagramElement shape = diagram.createNode("ForkNode");
        shape.setModelElement(fork);
        shape.setBounds(10, 10, 80, 10);
        final AtomicReference<JPopupMenu> menu = new AtomicReference<JPopupMenu>();
        final JFrame frame = new JFrame();
        onEdt(new Runnable() {
            public void run() {
                DiagramPanelBase pane = new DiagramPanelBase(diagram);
                frame.setContentPane(pane);
                frame.setSize(300, 200);
                frame.setVisible(true);
                // A right press flagged as popup trigger at (20, 15), inside the fork's bounds of
                // 10 to 90 across and 10 to 20 down.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, 20, 15,
                        1, true, MouseEvent.BUTTON3));
                // The shown popup is the first element of the selected path; it is read on the
                // event thread right after the dispatch.
                menu.set((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]);
            }
        });
        try {
            final JMenuItem leaf = item(menu.get(), "Leaf");
            final JMenuItem isolate = item(menu.get(), "Must Isolate");
            // Visibility only has to be present; item throws when it is missing.
            item(menu.get(), "Visibility");
            onEdt(new Runnable() {
                public void run() {
                    leaf.doClick();
                    isolate.doClick();
                }
            });
            // The clicks set the flags on the model element, not on the shape.
            assertTrue(fork.getModelPropertyAsBoolean("leaf"));
            assertTrue(fork.getModelPropertyAsBoolean("mustIsolate"));
        } finally {
            onEdt(new Runnable() {
                public void run() {
                    // Clearing the path closes the popup so that a later test does not find it as
                    // the first element.
                    MenuSelectionManager.defaultManager().clearSelectedPath();
                    frame.dispose();
                }
            });
        }
    }

    /**
     * Gives the first menu item whose text equals the given one, passing over other components,
     * and fails the test when there is none.
     */
    private static JMenuItem item(JPopupMenu menu, String text) {
        for (int i = 0; i < menu.getComponentCount(); i++) {
            if (menu.getComponent(i) instanceof JMenuItem && text.equals(((JMenuItem) menu.getComponent(i)).getText())) {
                return (JMenuItem) menu.getComponent(i);
            }
        }
        throw new AssertionError("no item " + text);
    }
}
