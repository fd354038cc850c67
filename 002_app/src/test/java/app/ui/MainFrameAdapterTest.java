package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The main window's plug-in host: it finds the open project's diagrams by type and folder, shows a
 * diagram named by its id in its tab and names outside files by their path.
 */
class MainFrameAdapterTest {

    @Test
    void findsDiagramsOfAFolderAndShowsOneByItsId() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] diagrams = new Diagram2[3];
        final ModelElement2[] folder = new ModelElement2[1];
        final MainFrameAdapter adapter = new MainFrameAdapter(frame);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                // The project is read from AppContext, the same one newProject just made.
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                diagrams[0] = repository.createDiagram("ClassDiagram");
                // Orders holds diagrams[1] directly and its sub-package Lines holds diagrams[2].
                // diagrams[0] lies outside the folder.
                folder[0] = repository.createModel("Package", "Orders");
                ModelElement2 sub = folder[0].createChild("Package", "Lines");
                diagrams[1] = Diagram2.create("ClassDiagram");
                folder[0].addChild(diagrams[1]);
                diagrams[2] = Diagram2.create("UseCaseDiagram");
                sub.addChild(diagrams[2]);
                // The diagram is shown by its id alone. Its tab must become the active editor of
                // both the frame and the diagram tree.
                adapter.showDiagram(new DiagramReference(diagrams[1].getId()));
            }
        });
        assertSame(diagrams[1], frame.getActiveEditor().getDiagram());
        assertSame(frame.getActiveEditor(), frame.getWorkspace().getDiagramTree().getActiveEditor());

        DiagramQuery query = new DiagramQuery();
        query.owner = AppContext.getInstance().getProject();
        query.folder = folder[0];
        // Without includeChildren, only the folder's own diagram is found.
        assertArrayEquals(new Diagram2[] {diagrams[1]}, adapter.findDiagrams(query));
        query.includeChildren = true;
        // With children, the use case diagram in Lines is found too, which makes two.
        assertEquals(2, adapter.findDiagrams(query).length);
        query.filter = new DiagramTypeFilter(new String[] {"UseCaseDiagram"});
        assertArrayEquals(new Diagram2[] {diagrams[2]}, adapter.findDiagrams(query));

        // A file outside the project is named by its absolute path.
        File outside = new File(System.getProperty("java.io.tmpdir"), "notes.txt");
        assertEquals(outside.getAbsolutePath(), adapter.resolveFile(outside));
    }
}
