package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Import XMI...: a shape's "geometry" is read into its bounds (ShapeGeometryImporter):
 * the anchored form's right and bottom edges become its size; a lifeline keeps y 40.
 */
class ShapeGeometryImporterTest {

    @TempDir
    File folder;

    @Test
    void theGeometryAttributePlacesTheShape() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "geometry.xmi");
        // Right and Bottom are edges, not sizes. Actor: 110 - 10 = 100 wide, 70 - 20 = 50 high.
        // Lifeline: 260 - 200 = 60 wide, 300 - 90 = 210 high, and its y of 90 becomes 40.
        java.nio.file.Files.write(file.toPath(), ("<uml:Model xmlns:uml=\"http://www.omg.org/spec/UML/20090901\" name=\"m\">"
                + "<xmi:Extension><diagram type=\"InteractionDiagram\" name=\"Call\">"
                + "<shape type=\"InteractionActor\" geometry=\"Left=10;Top=20;Right=110;Bottom=70;\"/>"
                + "<shape type=\"InteractionLifeLine\" geometry=\"Left=200;Top=90;Right=260;Bottom=300;\"/>"
                + "</diagram></xmi:Extension></uml:Model>").getBytes("UTF-8"));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // Given the message type of the dialog the import is expected to show.
        XmiActionsTest.run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        // The imported diagram is the first child of the root; its shapes keep the file's order.
        Diagram2 diagram = (Diagram2) AppContext.getInstance().getProject().getRoot().toChildrenArray()[0];
        DiagramElement actor = diagram.getDiagramElements()[0];
        assertEquals(java.util.Arrays.asList(10, 20, 100, 50),
                java.util.Arrays.asList(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight()));
        DiagramElement lifeline = diagram.getDiagramElements()[1];
        assertEquals(java.util.Arrays.asList(200, 40, 60, 210),
                java.util.Arrays.asList(lifeline.getX(), lifeline.getY(), lifeline.getWidth(), lifeline.getHeight()));
    }
}
