/*
 * Starts the frame, creates a project and a class diagram on the event thread, then looks the
 * diagram up by id in DiagramRegistry.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The controller of a diagram open in the main window (DiagramRegistry.findDiagram).
 */
class DiagramRegistryTest {

    @Test
    void theControllerFoundIsThatOfTheOpenDiagram() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                Diagram2 diagram = frame.getActiveEditor().getDiagram();
                // The controller found by the new diagram's id has that same diagram as its model.
                assertSame(diagram, DiagramRegistry.findDiagram(diagram.getId()).getModel());
            }
        });
    }
}
