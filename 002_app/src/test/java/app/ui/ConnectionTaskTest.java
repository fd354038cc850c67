package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/**
 * A successful connect disables the button and registers a tracker for the frame. A failed one
 * leaves the button enabled for a retry.
 */
class ConnectionTaskTest {

    @Test
    void connectingTheViewOfAnOpenDiagramRegistersItsTracker() throws Exception {
        final ProjectFrame frame = startFrame();
        // The frame and diagram are built on the event dispatch thread, so the checks run there
        // too.
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                DiagramController controller = new DiagramController(pane);
                JButton button = new JButton("Connect");
                // run is called directly, so its effects can be checked right after.
                new ConnectionTask(controller, button).run();
                assertTrue(controller.isConnected());
                assertFalse(button.isEnabled());
                assertTrue(Arrays.asList(Workbench.getInstance().getTrackers()).contains(DiagramController.trackerOf(controller)));
                assertSame(frame, DiagramController.trackerOf(controller).getWindow());
                // Connecting makes the pane's diagram the model manager's active target.
                assertSame(pane.getDiagram(), Workbench.getInstance().getModelManager().getActiveTarget().getDiagram());
            }
        });
    }

    @Test
    void aFailedConnectionLeavesTheButtonForARetry() throws Exception {
        // A controller built without a pane cannot connect.
        DiagramController controller = new DiagramController();
        JButton button = new JButton("Connect");
        new ConnectionTask(controller, button).run();
        assertFalse(controller.isConnected());
        assertTrue(button.isEnabled());
    }
}
