package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/**
 * A selected connector is reshaped: a double click on it adds a bend point there, and dragging
 * the bend point's handle moves it, each one undo step.
 */
class ConnectorReshapeTest {

    private final Project2 project = new Project2();
    private final Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");

    /**
     * Drags carry the button-1 down mask with NOBUTTON. Other events carry BUTTON1 with no
     * modifiers, as AWT reports them.
     */
    private static void mouse(JComponent pane, int id, int x, int y, int clicks) {
        pane.dispatchEvent(new MouseEvent(pane, id, 0, id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0,
                x, y, clicks, false, id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.NOBUTTON : MouseEvent.BUTTON1));
    }

    @Test
    void aBendPointIsAddedByADoubleClickAndMovedByItsHandle() {
        ActivityNode order = (ActivityNode) diagram.createNode("Class");
        order.setBounds(20, 20, 100, 60);
        ActivityNode customer = (ActivityNode) diagram.createNode("Class");
        customer.setBounds(300, 20, 100, 60);
        ControlFlowEdge association = (ControlFlowEdge) diagram.createEdge("Association");
        association.setSource(order);
        association.setTarget(customer);
        DiagramPanelBase pane = (DiagramPanelBase) DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true)
                .getView().getDiagramPane();
        // Double clicks and handle drags reshape only a selected connector.
        pane.selectDiagramElements(new DiagramElement[] {association});

        // (200, 50) lies on the straight line between the two classes, which both centre at y 50.
        // The bend point goes exactly there.
        mouse(pane, MouseEvent.MOUSE_CLICKED, 200, 50, 2);
        assertEquals(1, association.getPoints().length);
        assertEquals(new Point(200, 50), association.getPoints()[0]);
        assertEquals(1, pane.getReshaping().getHandles().size());

        // A press one pixel off the point still grabs its handle.
        mouse(pane, MouseEvent.MOUSE_PRESSED, 201, 51, 1);
        mouse(pane, MouseEvent.MOUSE_DRAGGED, 221, 81, 1);
        mouse(pane, MouseEvent.MOUSE_RELEASED, 221, 81, 1);
        // The point moves by the drag delta of (20, 30), from (200, 50) to (220, 80), not to the
        // release point (221, 81).
        assertEquals(new Point(220, 80), association.getPoints()[0]);
        // The route is the start point, then the bend point.
        assertEquals(new Point(220, 80), association.getRoute()[1]);

        assertEquals("Undo Move Bend Point", ChangeRecorder.current().getUndoPresentationName());
        // Two undo steps: the first reverts the move, the second removes the bend point.
        ChangeRecorder.current().undo();
        assertEquals(new Point(200, 50), association.getPoints()[0]);
        ChangeRecorder.current().undo();
        assertEquals(0, association.getPoints().length);
    }
}
