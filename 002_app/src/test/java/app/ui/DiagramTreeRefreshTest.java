package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.Test;

/**
 * Opening a diagram in its tab shows the project's tree again (DiagramRefreshHandler through the
 * workspace's diagram tree), so a diagram made since the tree was built is listed.
 */
class DiagramTreeRefreshTest {

    @Test
    void openingADiagramTabRefreshesTheTree() throws Exception {
        final ProjectFrame frame = startFrame();
        // Both counts are asserted after onEdt returns, so they are kept in an array.
        final int[] rows = new int[2];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                Diagram2 diagram = frame.getCurrentProject().getModelRepository().createDiagram("ClassDiagram");
                diagram.setName("Orders");
                // The diagram was made after the tree was built, so this count does not list it
                // yet.
                rows[0] = projectChildren(frame);
                frame.showDiagram(diagram);
                rows[1] = projectChildren(frame);
                assertEquals(diagram, frame.getWorkspace().getDiagramTree().getActiveDiagram());
            }
        });
        // Showing the diagram adds exactly one row.
        assertEquals(rows[0] + 1, rows[1]);
    }

    private static int projectChildren(ProjectFrame frame) {
        TreeModel tree = frame.getModelTree().getModel();
        // This counts the children of the root's first child.
        return tree.getChildCount(tree.getChild(tree.getRoot(), 0));
    }
}
