package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/**
 * F2 on a diagram renames the one shape selected in place: Enter gives its model element the name
 * typed, as one undo step; Escape leaves it as it was.
 */
class RenameShapeTest {

    @Test
    void f2RenamesTheSelectedShapeInPlace() throws Exception {
        final ProjectFrame frame = startFrame();
        // One-element arrays carry values into the anonymous Runnable, which can only capture
        // final locals.
        final ModelElement2[] order = new ModelElement2[1];
        final DiagramPanelBase[] pane = new DiagramPanelBase[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                order[0] = frame.getCurrentProject().getModelRepository().createElement("Class");
                order[0].setName("Order");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(order[0]);
                shape.setBounds(20, 20, 100, 60);
                pane[0] = (DiagramPanelBase) editor.getView().getDiagramPane();
                pane[0].selectDiagramElements(new DiagramElement[] {shape});
                // press calls the pane's key listeners directly, so the inline editor exists as
                // soon as it returns, with no focus or event queue involved.
                press(pane[0], KeyEvent.VK_F2);
                InlineEditor inline = pane[0].getInlineEditor();
                assertNotNull(inline);
                inline.getField().setText("Invoice");
                press(inline.getField(), KeyEvent.VK_ENTER);
                // Enter both commits the name and closes the inline editor.
                assertNull(pane[0].getInlineEditor());
                assertEquals("Invoice", order[0].getName());
                assertEquals("Undo Rename", ChangeRecorder.current().getUndoPresentationName());
                // A single undo brings back "Order", so the rename is recorded as one step.
                ChangeRecorder.current().undo();
                assertEquals("Order", order[0].getName());

                // The shape is still selected after the undo, so F2 opens the editor on it again.
                press(pane[0], KeyEvent.VK_F2);
                pane[0].getInlineEditor().getField().setText("Bill");
                press(pane[0].getInlineEditor().getField(), KeyEvent.VK_ESCAPE);
                assertEquals("Order", order[0].getName());
            }
        });
    }

    /**
     * Sends only KEY_PRESSED, straight to the component's own key listeners. Key bindings and
     * listeners on parent components are never reached.
     */
    private static void press(JComponent target, int key) {
        KeyEvent event = new KeyEvent(target, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
                KeyEvent.CHAR_UNDEFINED);
        for (java.awt.event.KeyListener listener : target.getKeyListeners()) {
            listener.keyPressed(event);
        }
    }
}
