/*
 * Starts the frame, opens a class diagram and adds three shapes of element type ProcedureResultSet
 * on the event thread. It selects them in the view, runs the project's vertical centering and
 * records each shape's center. Centering acts on the view's selection, so the selection has to be
 * made first.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Vertical Center of the diagram manager (DiagramManager.verticalCenter): the selected shapes, three
 * or more, get their vertical centers at equal steps between the highest and the lowest one.
 */
class DiagramManagerTest {

    @Test
    void verticalCenterSpreadsShapesThatAreNotActivityNodes() throws Exception {
        final ProjectFrame frame = startFrame();
        final int[] centers = new int[3];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                Diagram2 diagram = frame.getActiveEditor().getDiagram();
                DiagramElement[] shapes = new DiagramElement[3];
                // With height 60 the centers start at 30, 60 and 230. The outer ones stay, and the
                // middle one moves to (30 + 230) / 2 = 130.
                int[] ys = {0, 30, 200};
                for (int i = 0; i < shapes.length; i++) {
                    DbColumnElement shape = new DbColumnElement();
                    shape.setElementType("ProcedureResultSet");
                    shape.setBounds(20 + 150 * i, ys[i], 100, 60);
                    diagram.addChild(shape);
                    shapes[i] = shape;
                }
                frame.getActiveEditor().getView().refresh();
                // verticalCenter works on the selected shapes, so they are selected before it
                // runs.
                frame.getActiveEditor().getView().selectDiagramElements(shapes);
                ProjectSession.getInstance().getProject().getDiagramManager().verticalCenter();
                for (int i = 0; i < shapes.length; i++) {
                    // The center is y plus half the height, here y + 30.
                    centers[i] = shapes[i].getY() + shapes[i].getHeight() / 2;
                }
            }
        });
        assertArrayEquals(new int[] {30, 130, 230}, centers);
    }
}
