package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import com.intellij.openapi.actionSystem.AnActionEvent;

/**
 * Shape Editor... on the main window's tool bar: off in this edition (ProductFeatures.shapeEditor);
 * behind that check it opens the Shape Editor of the open project.
 */
class ShapeEditorActionTest {

    @Test
    void shapeEditorStaysOffInThisEditionAndBehindTheCheckOpensTheProjectsEditor() throws Exception {
        final ProjectFrame frame = startFrame();
        final ShapeEditorAction[] action = new ShapeEditorAction[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                for (ToolbarAction each : frame.getToolbarActions()) {
                    if (each instanceof ShapeEditorAction) {
                        action[0] = (ShapeEditorAction) each;
                    }
                }
                // Sets each action's enabled state from the edition's features.
                frame.updateActions();
            }
        });
        assertFalse(action[0].getAction().isEnabled(), "the edition has no Shape Editor");

        ShapeEditor editor = AppContext.getInstance().getProjectContext().getShapeEditorContext().getViewConfig()
                .getEditor();
        int before = editor.getOpenRequests();
        // Calling actionPerformed directly bypasses the disabled state, to check what the action
        // does when run.
        action[0].actionPerformed(new AnActionEvent());
        // One open request per call.
        assertEquals(before + 1, editor.getOpenRequests());
    }
}
