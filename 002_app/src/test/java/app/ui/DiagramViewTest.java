package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/**
 * JUnit makes a new instance for each test, so every test starts from these two shapes and one
 * association, with no view yet.
 */
class DiagramViewTest {

    private final Project2 project = new Project2();
    private final Diagram2 diagram = project.getModelRepository().createDiagram("ClassDiagram");
    private final ActivityNode order = shape(20, 20, 100, 60, Color.ORANGE);
    private final ActivityNode customer = shape(200, 20, 100, 60, Color.CYAN);
    private final ControlFlowEdge association = (ControlFlowEdge) diagram.createEdge("Association");

    {
        // Instance initializers run after the field initializers above, in text order, so both
        // ends exist here.
        association.setSource(order);
        association.setTarget(customer);
    }

    private ActivityNode shape(int x, int y, int width, int height, Color fill) {
        ActivityNode node = (ActivityNode) diagram.createNode("Class");
        node.setBounds(x, y, width, height);
        node.setBackground(fill);
        return node;
    }

    @Test
    void aDiagramCreatedByTypeIsShownInAnEditorThatPaintsZoomsAndSelects() {
        DiagramEditor editor = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true);
        assertInstanceOf(TypedDiagramEditor.class, editor);
        assertTrue(editor.isNewDiagram());
        assertEquals("Class Diagram", ((DiagramEditorBase) editor).getDiagramTypeName());
        DiagramView view = editor.getView();
        assertSame(diagram, view.getModel());
        assertEquals(2, view.getShapeCount());
        assertEquals(1, view.getConnectorCount());

        JComponent pane = view.getDiagramPane();
        // At zoom 1, view point (70,30) lies in the orange shape (20..120, 20..80), (250,30) in
        // the cyan one, and (70,100) below both on the white background.
        assertEquals(Color.ORANGE.getRGB(), paint(pane).getRGB(70, 30));
        assertEquals(Color.CYAN.getRGB(), paint(pane).getRGB(250, 30));
        assertEquals(Color.WHITE.getRGB(), paint(pane).getRGB(70, 100));

        // At zoom 2 view points are model points doubled: view (70,30) is model (35,15), and model
        // (70,30) is view (140,60).
        view.setZoom(2);
        assertEquals(new Point(35, 15), view.viewToModel(new Point(70, 30)));
        assertEquals(new Point(140, 60), view.modelToView(new Point(70, 30)));
        BufferedImage zoomed = paint(pane);
        // View (220,130) is model (110,65), still inside the orange shape. View (320,100) is model
        // (160,50), on the association between x 120 and 200.
        assertEquals(Color.ORANGE.getRGB(), zoomed.getRGB(220, 130));
        assertEquals(Color.BLACK.getRGB(), zoomed.getRGB(320, 100));

        press(pane, 220, 130, 0);
        release(pane, 220, 130);
        assertArrayEquals(new DiagramElement[] {order}, view.getSelection());
        // Shift adds the connector to the selection and keeps the earlier shape first.
        press(pane, 320, 100, InputEvent.SHIFT_DOWN_MASK);
        release(pane, 320, 100);
        assertArrayEquals(new DiagramElement[] {order, association}, view.getSelection());
        // A plain click on empty space (model (2,150)) clears the selection.
        press(pane, 5, 300, 0);
        release(pane, 5, 300);
        assertEquals(0, view.getSelection().length);
        // An empty array is accepted without an exception.
        view.selectModelElements(new ModelElement2[0]);
    }

    @Test
    void draggingMovesTheSelectedShapesAndAHandleResizesInModelUnits() {
        DiagramPanelBase pane = new DiagramPanelBase(diagram);
        pane.setZoom(2);
        // The press at view (60,60) is model (30,30), inside the shape. A drag of (20,40) in view
        // units moves it (10,20) in model units, from 20,20 to 30,40.
        press(pane, 60, 60, 0);
        drag(pane, 80, 100);
        release(pane, 80, 100);
        assertEquals(new Rectangle(30, 40, 100, 60), order.getBounds());
        assertTrue(pane.isModified());
        // The component is the model size times the zoom plus one pixel: 100x60 becomes 201x121 at
        // zoom 2.
        assertEquals(new Rectangle(60, 80, 201, 121), pane.getComponent(order).getBounds());

        Rectangle handles = pane.getComponent(order).getBounds();
        // Press two pixels inside the bottom-right corner to grab its handle. The drag of
        // (+40,-200) view is (+20,-100) model, so the width becomes 120 and the height stops at 10
        // instead of -40.
        press(pane, handles.x + handles.width - 2, handles.y + handles.height - 2, 0);
        drag(pane, handles.x + handles.width + 38, handles.y + handles.height - 202);
        release(pane, handles.x + handles.width + 38, handles.y + handles.height - 202);
        assertEquals(new Rectangle(30, 40, 120, 10), order.getBounds());

        // Without editing, the press still selects the shape under model (50,45) but the drag no
        // longer moves it.
        pane.setEditable(false);
        press(pane, 100, 90, 0);
        drag(pane, 400, 90);
        assertEquals(new Rectangle(30, 40, 120, 10), order.getBounds());
        assertArrayEquals(new DiagramElement[] {order}, pane.getSelection());
    }

    @Test
    void aMoveAndAResizeWithTheMouseAreEachOneUndoStep() {
        ChangeRecorder recorder = ChangeRecorder.current();
        // The recorder is shared by all tests, so earlier edits are dropped first; canUndo then
        // counts only this test's steps.
        recorder.discardAllEdits();
        // The single bend point moves with the shapes when both ends are selected.
        association.setPoints(150, 150);
        Rectangle connectorBounds = association.getBounds();
        DiagramPanelBase pane = new DiagramPanelBase(diagram);
        pane.selectDiagramElements(new DiagramElement[] {order, customer});
        // A click without a drag must leave nothing to undo.
        press(pane, 60, 40, 0);
        release(pane, 60, 40);
        assertFalse(recorder.canUndo());
        // Two drag events totalling (30,20) make one move, also shifting the bend point from
        // 150,150 to 180,170.
        press(pane, 60, 40, 0);
        drag(pane, 70, 45);
        drag(pane, 90, 60);
        release(pane, 90, 60);
        assertEquals(new Rectangle(50, 40, 100, 60), order.getBounds());
        assertArrayEquals(new Point[] {new Point(180, 170)}, association.getPoints());
        // At zoom 1, (329,99) is the last pixel inside the moved customer shape at 230,40 100x60.
        // The drag of (20,20) grows it to 120x80.
        press(pane, 329, 99, 0);
        drag(pane, 349, 119);
        release(pane, 349, 119);
        assertEquals(new Rectangle(230, 40, 120, 80), customer.getBounds());

        // The first undo takes back only the resize. The second undo takes back the whole move,
        // bend point and connector bounds included.
        recorder.undo();
        assertEquals(new Rectangle(230, 40, 100, 60), customer.getBounds());
        recorder.undo();
        assertEquals(new Rectangle(20, 20, 100, 60), order.getBounds());
        assertEquals(new Rectangle(200, 20, 100, 60), customer.getBounds());
        assertArrayEquals(new Point[] {new Point(150, 150)}, association.getPoints());
        assertEquals(connectorBounds, association.getBounds());
        assertFalse(recorder.canUndo());
        recorder.redo();
        assertEquals(new Rectangle(50, 40, 100, 60), order.getBounds());
        assertArrayEquals(new Point[] {new Point(180, 170)}, association.getPoints());
        // After redo the component again follows the model: at modelToView(50,40), sized 100x60
        // plus one pixel.
        assertEquals(new Rectangle(pane.modelToView(new Point(50, 40)), new java.awt.Dimension(101, 61)),
                pane.getComponent(order).getBounds());
    }

    @Test
    void aChangeOfAModelElementThatAShapeShowsRefreshesTheDiagramWhileAViewShowsIt() {
        ModelElement2 first = project.getModelRepository().createElement("Ordering");
        ModelElement2 second = project.getModelRepository().createElement("Ordering");
        order.setModelElement(first);
        final List<Object> refreshes = new ArrayList<Object>();
        diagram.addPropertyChangeListener(event -> {
            if (Diagram2.REFRESH_KEY.equals(event.getPropertyName())) {
                refreshes.add(event);
            }
        });
        // With no view open, a name change sends no refresh.
        first.setName("Order");
        assertEquals(0, refreshes.size());

        DiagramPanelBase pane = new DiagramPanelBase(diagram);
        // Once a pane shows the diagram, a change of the shown element refreshes it.
        first.setName("Purchase");
        assertEquals(1, refreshes.size());
        // After the shape is moved to another element, only that element's changes count.
        order.setModelElement(second);
        first.setName("Old");
        assertEquals(1, refreshes.size());
        second.setName("Cart");
        assertEquals(2, refreshes.size());
        // After dispose nothing refreshes any more.
        pane.dispose();
        second.setName("Basket");
        assertEquals(2, refreshes.size());
    }

    @Test
    void theVerticalLayoutPutsTheShapesInAColumnAsOneUndoStep() {
        ChangeRecorder recorder = ChangeRecorder.current();
        recorder.discardAllEdits();
        association.setPoints(150, 150);
        // The last argument is false here, unlike the first test.
        DiagramEditor editor = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, false);
        assertTrue(editor.canLayout());
        editor.layoutVertically();
        assertEquals(new Rectangle(20, 20, 100, 60), order.getBounds());
        // Column layout keeps the first shape's place and starts the next one 30 below it: 20 + 60
        // + 30 = 110. Bend points are dropped.
        assertEquals(new Rectangle(20, 110, 100, 60), customer.getBounds());
        assertEquals(0, association.getPoints().length);
        assertTrue(editor.getView().isModified());

        // A single undo restores both the positions and the bend point.
        recorder.undo();
        assertEquals(new Rectangle(200, 20, 100, 60), customer.getBounds());
        assertArrayEquals(new Point[] {new Point(150, 150)}, association.getPoints());
        assertFalse(recorder.canUndo());
    }

    @Test
    void theViewFollowsTheDiagramAndKeepsItsZoomInRange() {
        DiagramPanelBase pane = new DiagramPanelBase(diagram);
        ActivityNode added = shape(20, 200, 50, 50, Color.GREEN);
        // A shape created after the pane exists gets a component at once.
        assertSame(added, pane.elementAt(new Point(40, 220)));
        pane.selectDiagramElements(new DiagramElement[] {added, customer});
        // Deleting a shape deletes its connector too and removes it from the selection.
        customer.delete(null);
        assertTrue(association.isDeleted());
        assertNull(pane.getComponent(customer));
        assertArrayEquals(new DiagramElement[] {added}, pane.getSelection());
        assertNull(pane.elementAt(new Point(250, 50)));

        // Zoom is clamped to MIN_ZOOM..MAX_ZOOM.
        pane.setZoom(0);
        assertEquals(DiagramPanelBase.MIN_ZOOM, pane.getZoom());
        pane.setZoom(1000);
        assertEquals(DiagramPanelBase.MAX_ZOOM, pane.getZoom());
        pane.dispose();
        // A disposed pane no longer adds components for new shapes.
        shape(0, 0, 10, 10, Color.RED);
        assertEquals(0, pane.getComponentCount());
    }

    @Test
    void editorsFailOnAViewClassTheyCannotCreateAndTheFactoryOnAnUnknownType() {
        // A view class the editor cannot create is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> new DiagramEditorBase(String.class, diagram, null, null, true));
        // An unknown diagram type, or one the factory does not load, gives null, not an exception.
        assertNull(DiagramFactory.INSTANCE.createDiagram(new Diagram2("NoSuchDiagram"), null, null, true));
        assertNull(DiagramFactory.INSTANCE.loadDiagram(new Diagram2("MatrixDiagram"), null, null));
        DiagramContext2 context = DiagramFactory.INSTANCE.loadDiagram(diagram, null, null);
        assertSame(project, context.getProject());
        // A loaded diagram starts unmodified.
        assertFalse(context.getView().isModified());
    }

    static BufferedImage paint(JComponent pane) {
        // A new component has size 0 and a BufferedImage of width 0 throws, so size it to its
        // preferred size first.
        pane.setSize(pane.getPreferredSize());
        // TYPE_INT_RGB has no alpha, so getRGB matches Color.getRGB of opaque colors.
        BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        pane.paint(g);
        g.dispose();
        return image;
    }

    static void press(JComponent pane, int x, int y, int modifiers) {
        // dispatchEvent hands the event straight to the pane's listeners, without a window.
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, modifiers, x, y, 1, false, MouseEvent.BUTTON1));
    }

    static void drag(JComponent pane, int x, int y) {
        // A drag names no button; the held left button is given only by the modifier mask.
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false));
    }

    static void release(JComponent pane, int x, int y) {
        // No button is held any more, so the modifiers are 0.
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }
}
