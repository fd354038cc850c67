package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static app.ui.TreePanelTest.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javax.swing.JMenu;

import org.junit.jupiter.api.Test;

/**
 * Form Same / Separate Diagram Sub-Process on a business process diagram's popup menu: the choice
 * is recorded in the diagram's options, and the item of the form the diagram has is off; Edit >
 * Undo puts the form back.
 */
class SubProcessFormTest {

    @Test
    void formIsRecordedOnTheDiagram() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("BusinessProcessDiagram");
                ProcessInfo process = (ProcessInfo) frame.getActiveEditor().getDiagram();
                // a new diagram has the form of Tools > Options > Business Process: the same diagram
                DiagramPopupMenu menu = new DiagramPopupMenu(process);
                // A new diagram has the same-diagram form, so that item is off.
                assertFalse(item(menu, "Form Same Diagram Sub-Process").isEnabled());
                item(menu, "Form Separate Diagram Sub-Process").doClick();
                // Under this option key, separate is recorded as 0 and same as 1.
                assertEquals(Integer.valueOf(0), process.getOptions().get("1CvSl2SpDm"));
                // A fresh menu is built each time so its items show the form now recorded.
                menu = new DiagramPopupMenu(process);
                assertFalse(item(menu, "Form Separate Diagram Sub-Process").isEnabled());
                item(menu, "Form Same Diagram Sub-Process").doClick();
                assertEquals(Integer.valueOf(1), process.getOptions().get("1CvSl2SpDm"));
            }
        });
    }

    @Test
    void aSwitchIsOneUndoStep() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("BusinessProcessDiagram");
                ProcessInfo process = (ProcessInfo) frame.getActiveEditor().getDiagram();
                item(new DiagramPopupMenu(process), "Form Separate Diagram Sub-Process").doClick();
                assertEquals("Undo Form Separate Diagram Sub-Process", ChangeRecorder.current().getUndoPresentationName());
                JMenu edit = EditMenuTest.menu(frame, "Edit");
                // The Edit menu is selected and let go, as opening it would do, before its items
                // are clicked.
                edit.setSelected(true);
                edit.setSelected(false);
                item(edit.getPopupMenu(), "Undo").doClick();
                // After the undo the diagram has the same-diagram form again, so that item is off;
                // after the redo below, the separate item is off.
                assertFalse(item(new DiagramPopupMenu(process), "Form Same Diagram Sub-Process").isEnabled());
                edit.setSelected(true);
                edit.setSelected(false);
                item(edit.getPopupMenu(), "Redo").doClick();
                assertFalse(item(new DiagramPopupMenu(process), "Form Separate Diagram Sub-Process").isEnabled());
            }
        });
    }
}
