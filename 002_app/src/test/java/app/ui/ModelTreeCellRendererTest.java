package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The main window's model tree shows an element whose name has a line break on one line. */
class ModelTreeCellRendererTest {

    @Test
    void modelTreeRowShowsAMultiLineNameOnOneLine() throws Exception {
        final ProjectFrame frame = startFrame();
        final String[] text = new String[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCurrentProject().getModelRepository().createElement("Class").setName("Order\nLine");
                frame.refreshModelTree();
                JTree tree = frame.getModelTree();
                // The class created above is the tree's last row.
                int last = tree.getRowCount() - 1;
                Object node = tree.getPathForRow(last).getLastPathComponent();
                ModelTreeCellRenderer renderer = (ModelTreeCellRenderer) tree.getCellRenderer();
                renderer.getTreeCellRendererComponent(tree, node, false, false, true, last, false);
                // The renderer is a container; its second child is the label that carries the
                // row's text.
                text[0] = ((JLabel) renderer.getComponent(1)).getText();
            }
        });
        // The line break is shown as a space.
        assertEquals("Order Line", text[0]);
    }
}
