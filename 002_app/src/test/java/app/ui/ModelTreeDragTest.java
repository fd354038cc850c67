package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Collections;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** A drag in the model tree carries the selected elements (DragGestureHandler). */
class ModelTreeDragTest {

    @Test
    void aDragStartsWithTheSelectedElementsAndNothingStartsWithoutASelection() throws Exception {
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        // The model is built off the event thread; the tree is refreshed on it before use.
        final ModelElement2 order = repository.createElement("Model").createChild("Class", "Order");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.refreshModelTree();
                TreePanel panel = frame.getTreePanel();
                // Swing's built-in tree drag is off; dragging goes only through
                // DragGestureHandler.
                assertFalse(panel.tree.getDragEnabled());
                DragGestureHandler handler = new DragGestureHandler(panel);
                panel.tree.clearSelection();
                final Transferable[] started = new Transferable[1];
                handler.dragGestureRecognized(gesture(panel, started));
                // With nothing selected, startDrag is never called, so nothing was recorded.
                assertNull(started[0]);

                panel.tree.setSelectionPath(panel.pathOf(order));
                handler.dragGestureRecognized(gesture(panel, started));
                try {
                    // The first flavour carries the selected elements as a ModelElement2 array.
                    Object data = started[0].getTransferData(started[0].getTransferDataFlavors()[0]);
                    assertArrayEquals(new ModelElement2[] {order}, (ModelElement2[]) data);
                } catch (Exception e) {
                    // Runnable.run cannot throw checked exceptions, so they are rethrown as an
                    // assertion failure, which invokeAndWait passes back to fail the test.
                    throw new AssertionError(e);
                }
            }
        });
    }

    /**
     * Builds a gesture whose startDrag only records the transferable, so no real drag session is
     * started.
     */
    private static DragGestureEvent gesture(TreePanel panel, final Transferable[] started) {
        // A left-button press at (5, 5) serves as the event that triggered the gesture.
        MouseEvent press = new MouseEvent(panel.tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 5, 5,
                1, false, MouseEvent.BUTTON1);
        return new DragGestureEvent(DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(panel.tree,
                DnDConstants.ACTION_MOVE, null), DnDConstants.ACTION_MOVE, new Point(5, 5),
                Collections.singletonList(press)) {
            public void startDrag(Cursor cursor, Transferable transferable, DragSourceListener listener) {
                started[0] = transferable;
            }
        };
    }
}
