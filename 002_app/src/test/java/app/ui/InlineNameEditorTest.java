package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/**
 * An in-place name editor over a shape on an open diagram (InlineNameEditor over InPlaceEditor): it
 * starts with the element's name, renames the element as one undo step, and a press outside it
 * ends the edit with the name typed.
 */
class InlineNameEditorTest {

    @Test
    void theEditorRenamesTheShapesElementAsOneUndoStep() throws Exception {
        final ProjectFrame frame = startFrame();
        // All of this runs on the event thread because it creates and drives Swing components.
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                DiagramPanelBase pane = (DiagramPanelBase) editor.getView().getDiagramPane();
                ModelElement2 model = frame.getCurrentProject().getModelRepository().createElement("Class");
                model.setName("Order");
                ActivityNode shape = (ActivityNode) editor.getDiagram().createNode("Class");
                shape.setModelElement(model);
                // The shape covers x 20 to 140 and y 20 to 80, so the press at (500, 500) below
                // lies outside it.
                shape.setBounds(20, 20, 120, 60);
                Element2 view = pane.getComponent(shape);

                InlineNameEditor nameEditor = new InlineNameEditor(view, false, false);
                assertFalse(nameEditor.isDetached());
                // The editor is placed on the diagram pane itself.
                assertSame(pane, nameEditor.getParent());
                assertEquals("Order", nameEditor.getTextField().getText());
                assertFalse(nameEditor.isChanged());

                nameEditor.getTextField().setText("Invoice");
                assertTrue(nameEditor.isChanged());
                // Renaming also removes the editor from its parent.
                nameEditor.rename(false);
                assertEquals("Invoice", model.getName());
                assertNull(nameEditor.getParent());
                // One undo restores "Order", so the rename was recorded as a single step.
                ChangeRecorder.current().undo();
                assertEquals("Order", model.getName());

                // a second edit ends with a press away from it
                InlineNameEditor again = new InlineNameEditor(view, false, false);
                again.getTextField().setText("Receipt");
                // A press far from the editor ends the edit and keeps the typed name.
                view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, 500, 500, 1, false,
                        MouseEvent.BUTTON1));
                assertEquals("Receipt", model.getName());
                assertFalse(again.isEditing());
            }
        });
    }
}
