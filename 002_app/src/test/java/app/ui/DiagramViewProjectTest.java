package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * An open diagram's view follows its project (DiagramEventHandler): when the project is closed it
 * lets go of the project and its diagram manager, and the Properties pane (the inspector) shows
 * nothing of it any more.
 */
class DiagramViewProjectTest {

    @Test
    void closingTheProjectLetsTheOpenViewGoOfItAndEmptiesTheInspector() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelElement2 order = frame.getCurrentProject().getModelRepository().createElement("Class");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(order);
                DiagramPanelBase pane = (DiagramPanelBase) editor.getView().getDiagramPane();
                pane.selectDiagramElements(new DiagramElement[] {shape});
                // Selecting the shape puts its model element into the inspector.
                assertSame(order, frame.getInspector().getElement());
                Project2 project = frame.getCurrentProject();
                assertSame(project, DiagramView.getCurrentProject(pane));
                assertSame(project.getDiagramManager(), DiagramView.getCurrentManager(pane));

                // The project is closed on the model itself. The view and the inspector must react
                // to that alone.
                project.close();
                assertNull(DiagramView.getCurrentProject(pane));
                assertNull(DiagramView.getCurrentManager(pane));
                assertNull(frame.getInspector().getElement());
                frame.getCommands().closeProject();
            }
        });
    }
}
