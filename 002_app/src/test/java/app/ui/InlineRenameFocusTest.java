package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * A shape renamed in place (F2) keeps the name typed when the field loses the focus for good
 * (DiagramFocusHandler); a passing loss to no component leaves the edit open.
 */
class InlineRenameFocusTest {

    @Test
    void leavingTheFieldEndsTheRenameWithTheNameTyped() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelElement2 order = frame.getCurrentProject().getModelRepository().createElement("Class");
                order.setName("Order");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(order);
                shape.setBounds(20, 20, 100, 60);
                DiagramPanelBase pane = (DiagramPanelBase) editor.getView().getDiagramPane();
                pane.selectDiagramElements(new DiagramElement[] {shape});
                // F2 goes straight to the pane's key listeners, so opening the editor does not
                // depend on the pane holding the keyboard focus.
                KeyEvent f2 = new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED);
                for (java.awt.event.KeyListener listener : pane.getKeyListeners()) {
                    listener.keyPressed(f2);
                }
                InlineEditor inline = pane.getInlineEditor();
                assertNotNull(inline);
                JTextField field = inline.getField();
                field.setText("Invoice");
                // A temporary loss with no opposite component must leave the same editor open and
                // the model name still "Order".
                lose(field, new FocusEvent(field, FocusEvent.FOCUS_LOST, true, null));
                assertSame(inline, pane.getInlineEditor());
                assertEquals("Order", order.getName());
                // A permanent loss to the pane ends the edit. The typed "Invoice" is written to
                // the model element and the pane drops its inline editor.
                lose(field, new FocusEvent(field, FocusEvent.FOCUS_LOST, false, pane));
                assertNull(pane.getInlineEditor());
                assertEquals("Invoice", order.getName());
            }
        });
    }

    /**
     * Calls every focus listener of the field directly, so the outcome does not depend on a real
     * window focus change.
     */
    private static void lose(JTextField field, FocusEvent event) {
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusLost(event);
        }
    }
}
