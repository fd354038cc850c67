package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/** The elements of the element nodes selected in a tree are deleted as one undo step, which undo puts back. */
class DeleteStateTaskTest {

    @Test
    void selectedElementsAreDeletedAsOneUndoStep() throws Exception {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 first = repository.createElement("Requirement");
        ModelElement2 second = repository.createElement("Requirement");
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        ElementNode2 firstNode = new ElementNode2();
        firstNode.setUserObject(first);
        ElementNode2 secondNode = new ElementNode2();
        secondNode.setUserObject(second);
        root.add(firstNode);
        root.add(secondNode);
        JTree tree = new JTree(root);
        // Both element nodes are selected, and the task deletes the element of each one.
        tree.setSelectionPaths(new TreePath[] {new TreePath(firstNode.getPath()), new TreePath(secondNode.getPath())});

        // The task is a Runnable run on the event thread. Null frame and target arguments are
        // accepted here.
        SwingUtilities.invokeAndWait(new DeleteStateTask(null, tree, new DeleteTarget(null)));

        assertTrue(first.isDeleted() && second.isDeleted());
        // The undo name is localized, so it is compared through the Localizer.
        assertEquals(Localizer.getInstance().translate("Delete"), ChangeRecorder.current().getUndoNames().get(0));
        // A single undo restores both elements, which shows the deletion was one step.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        assertFalse(first.isDeleted() || second.isDeleted());
    }
}
