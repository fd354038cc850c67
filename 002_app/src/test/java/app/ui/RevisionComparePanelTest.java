package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Two saved revisions of a project show the diagram of a shape side by side, from each file. */
class RevisionComparePanelTest {

    @TempDir
    File folder;

    @Test
    void showsTheShapesDiagramOfBothRevisions() throws Exception {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("ActivityDiagram");
        final ActivityNode shape = (ActivityNode) diagram.createNode("InitialNode");
        final File left = new File(folder, "r1.vpp");
        final File right = new File(folder, "r2.vpp");
        // The project is saved once and the file copied, so both revisions hold the same diagram
        // under the same id.
        project.saveAs(left, false);
        project.close();
        Files.copy(left.toPath(), right.toPath());

        final RevisionComparePanel[] panel = new RevisionComparePanel[1];
        // invokeAndWait returns only after run ends, so panel[0] is set before the assertions read
        // it.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel[0] = new RevisionComparePanel(new CompareRequest(left, right, null));
                panel[0].refresh(new ConnectorEnd(shape), null, null, "Start");
            }
        });
        assertNotNull(panel[0].getLeftView());
        assertNotNull(panel[0].getRightView());
        // Each side is read from its own file, so the diagrams are distinct objects, yet both
        // carry the saved diagram's id.
        assertNotSame(panel[0].getLeftView().getDiagram(), panel[0].getRightView().getDiagram());
        assertEquals(diagram.getId(), panel[0].getRightView().getDiagram().getId());
        panel[0].dispose();
    }
}
