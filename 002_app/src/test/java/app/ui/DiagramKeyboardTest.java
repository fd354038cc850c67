package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/**
 * The arrow keys in a diagram's editor move the selected shapes, as one undo step each.
 */
class DiagramKeyboardTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with its own project and
     * empty diagram.
     */
    private final Project2 project = new Project2();
    private final Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");

    private static void key(JComponent pane, int code, int modifiers) {
        // as the focused pane hands a key press to its key listeners
        KeyEvent event = new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED);
        // Listeners are called directly, so no window or focus is needed.
        for (KeyListener listener : pane.getKeyListeners()) {
            listener.keyPressed(event);
        }
    }

    @Test
    void arrowKeysMoveTheSelectedShapeAndItsConnectorFollows() {
        ActivityNode order = (ActivityNode) diagram.createNode("Class");
        order.setBounds(20, 20, 100, 60);
        ActivityNode customer = (ActivityNode) diagram.createNode("Class");
        customer.setBounds(200, 20, 100, 60);
        ControlFlowEdge association = (ControlFlowEdge) diagram.createEdge("Association");
        association.setSource(order);
        association.setTarget(customer);
        // The last argument true gives an editable view; the read-only test passes false.
        DiagramView view = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true).getView();
        view.selectDiagramElements(new DiagramElement[] {order});
        Point[] routeBefore = association.getRoute();

        key(view.getDiagramPane(), KeyEvent.VK_RIGHT, 0);
        // A plain arrow moves 1 pixel and Shift with an arrow moves 10: (20,20) becomes (21,20),
        // then (21,30).
        key(view.getDiagramPane(), KeyEvent.VK_DOWN, InputEvent.SHIFT_DOWN_MASK);
        assertEquals(new Point(21, 30), order.getBounds().getLocation());
        // Only the selected shape moves.
        assertEquals(new Point(200, 20), customer.getBounds().getLocation());
        // The connector's first route point follows its moved source.
        assertNotEquals(routeBefore[0], association.getRoute()[0]);

        // Each key press is its own undo step: the first undo reverts the Shift move, the second
        // the plain one.
        ChangeRecorder.current().undo();
        assertEquals(new Point(21, 20), order.getBounds().getLocation());
        ChangeRecorder.current().undo();
        assertEquals(new Point(20, 20), order.getBounds().getLocation());
    }

    @Test
    void aReadOnlyViewMovesNothing() {
        ActivityNode order = (ActivityNode) diagram.createNode("Class");
        order.setBounds(20, 20, 100, 60);
        DiagramView view = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, false).getView();
        view.selectDiagramElements(new DiagramElement[] {order});
        key(view.getDiagramPane(), KeyEvent.VK_LEFT, 0);
        assertEquals(new Point(20, 20), order.getBounds().getLocation());
    }
}
