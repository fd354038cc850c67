package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The selection service of an open diagram's view selects model elements in the view and the
 * main window's model explorer, and merges a project's bookmark folders into the first, numbering a bookmark
 * whose name the first folder holds.
 */
class SelectionSyncHandlerTest {

    @Test
    void selectsInTheModelExplorerAndMergesBookmarkFolders() throws Exception {
        TreePanelTest.start();
        final ModelElement2 orders = TreePanelTest.newProject();
        // Run on the event thread because it builds diagram shapes and reads Swing selections.
        onEdt(new Runnable() {
            public void run() {
                ProjectFrame frame = TreePanelTest.frame;
                frame.getCommands().newDiagram("ClassDiagram");
                SelectionSyncHandler handler = new SelectionSyncHandler(frame.getActiveEditor().getView());

                ModelElement2 invoice = orders.getChildByName("Class", "Invoice");
                DiagramElement shape = frame.getActiveEditor().getDiagram().createNode("Class");
                shape.setModelElement(invoice);
                shape.setBounds(40, 40, 100, 60);
                // One call selects the shape showing Invoice in the view and Invoice itself in the
                // model explorer.
                handler.selectModelElements(new ModelElement2[] {invoice});
                assertArrayEquals(new DiagramElement[] {shape}, frame.getActiveEditor().getView().getSelection());
                assertArrayEquals(new ModelElement2[] {invoice}, frame.getTreePanel().getSelectedElements());

                Project2 project = frame.getCurrentProject();
                ModelRepository2 repository = project.getModelRepository();
                // Both folders hold a bookmark named Totals, so merging numbers the incoming one;
                // Header has no clash and keeps its name.
                BookmarkFolder first = (BookmarkFolder) repository.createElement("BookmarkFolder");
                first.createChild("Bookmark", "Totals");
                BookmarkFolder second = (BookmarkFolder) repository.createElement("BookmarkFolder");
                ModelElement2 totals = second.createChild("Bookmark", "Totals");
                ModelElement2 header = second.createChild("Bookmark", "Header");
                handler.mergeBookmarkFolders(project);

                // First's own Totals plus the two moved in gives 3; the second folder is left
                // empty.
                assertEquals(3, first.getSharedModels().toArray().length);
                // The merged bookmark keeps its identity; only its name changes, from Totals to
                // Totals2.
                assertSame(totals, first.getSharedModels().find("Totals2"));
                assertSame(header, first.getSharedModels().find("Header"));
                assertEquals(0, second.getSharedModels().toArray().length);
            }
        });
    }
}
