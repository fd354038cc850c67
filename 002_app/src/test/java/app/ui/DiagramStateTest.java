package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/**
 * The main window hears of its diagram tabs through DiagramStateListener: a change of the
 * selection on the diagram shown brings the Edit menu's items up to date without the menu being
 * opened.
 */
class DiagramStateTest {

    @Test
    void selectingAShapeUpdatesTheCommands() throws Exception {
        final ProjectFrame frame = startFrame();
        // The Runnable can only write into an array. The values are asserted after onEdt returns,
        // off the event thread.
        final boolean[] enabled = new boolean[3];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramElement shape = frame.getActiveEditor().getDiagram().createNode("Class");
                shape.setBounds(10, 10, 100, 60);
                shape.setModelElement(frame.getCurrentProject().getModelRepository().createElement("Class"));
                // The shape was made on the diagram directly, so the view is refreshed before it
                // is selected.
                frame.getActiveEditor().getView().refresh();
                // The item is read without the menu ever being opened.
                JMenuItem copy = copyItem(frame);
                enabled[0] = copy.isEnabled();
                frame.getActiveEditor().getView().selectDiagramElements(new DiagramElement[] {shape});
                enabled[1] = copy.isEnabled();
                frame.getActiveEditor().getView().selectDiagramElements(new DiagramElement[0]);
                enabled[2] = copy.isEnabled();
            }
        });
        assertFalse(enabled[0]);
        assertTrue(enabled[1]);
        assertFalse(enabled[2]);
    }

    private static JMenuItem copyItem(ProjectFrame frame) {
        JMenu edit = EditMenuTest.menu(frame, "Edit");
        for (int i = 0; i < edit.getItemCount(); i++) {
            // JMenu.getItem returns null for separators.
            if (edit.getItem(i) != null && "Copy".equals(edit.getItem(i).getText())) {
                return edit.getItem(i);
            }
        }
        throw new AssertionError("no Copy item");
    }
}
