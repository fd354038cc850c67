package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Export XPDL... on a business process diagram's popup menu: the diagram written as an XPDL
 * package to the file chosen, and the result shown; a flow without both ends stops it.
 */
class XpdlExportTest {

    @TempDir
    File folder;

    /**
     * Clicking in a later EDT task lets the caller's invokeAndWait return before the menu action
     * shows its dialog; the test thread then picks the dialog up.
     */
    private static void clickLater(final DiagramPopupMenu menu, final String label) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Every item with the label is clicked, not only the first.
                for (int i = 0; i < menu.getComponentCount(); i++) {
                    Component item = menu.getComponent(i);
                    if (item instanceof JMenuItem && label.equals(((JMenuItem) item).getText())) {
                        ((JMenuItem) item).doClick();
                    }
                }
            }
        });
    }

    /**
     * Depth-first search of the component tree; null when no JFileChooser is inside.
     */
    static JFileChooser chooserIn(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JFileChooser) {
                return (JFileChooser) c;
            }
            if (c instanceof Container && chooserIn((Container) c) != null) {
                return chooserIn((Container) c);
            }
        }
        return null;
    }

    /**
     * The dialog's first content component must be a JOptionPane; a file chooser dialog here fails
     * the cast. The dialog is disposed so later steps do not find it.
     */
    private static String closeMessage() throws Exception {
        final JDialog dialog = showingDialog();
        final JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        String message = String.valueOf(pane.getMessage());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        return message;
    }

    @Test
    void exportXpdlWritesTheProcessToTheChosenFile() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] diagram = new Diagram2[1];
        final ControlFlowEdge[] flow = new ControlFlowEdge[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                diagram[0] = repository.createDiagram(ProcessInfo.DIAGRAM_TYPE);
                diagram[0].setName("Ordering");
                ActivityNode pool = (ActivityNode) diagram[0].createNode("BPPool");
                ActivityNode lane = (ActivityNode) diagram[0].createNode("BPLane", false);
                pool.addNode(lane);
                ActivityNode start = (ActivityNode) diagram[0].createNode("BPStartEvent", false);
                ActivityNode task = (ActivityNode) diagram[0].createNode("BPTask", false);
                // The task gets a model element so its name can appear in the XPDL; the start
                // event has none.
                task.setModelElement(repository.createElement("BPTask"));
                task.getModelElement().setName("Check order");
                lane.addNode(start);
                lane.addNode(task);
                flow[0] = (ControlFlowEdge) diagram[0].createEdge("BPSequenceFlow");
                flow[0].setSource(start);
                flow[0].setTarget(task);
                clickLater(new DiagramPopupMenu(diagram[0]), "Export XPDL...");
            }
        });
        final JDialog save = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JFileChooser chooser = chooserIn(save.getContentPane());
                // Given without an extension: the export adds ".xpdl", the name read back below.
                chooser.setSelectedFile(new File(folder, "ordering"));
                chooser.approveSelection();
            }
        });
        assertTrue(closeMessage().contains("Export XPDL completed"));
        String xpdl = new String(Files.readAllBytes(new File(folder, "ordering.xpdl").toPath()), StandardCharsets.UTF_8);
        assertTrue(xpdl.contains("<WorkflowProcess Id=\"" + diagram[0].getId() + "\" Name=\"Ordering\">"));
        assertTrue(xpdl.contains("Name=\"Check order\""));
        assertTrue(xpdl.contains("<StartEvent Trigger=\"None\"/>"));
        // A flow's From is its source node's id.
        assertTrue(xpdl.contains("From=\"" + flow[0].getSourceNode().getId() + "\""));
        assertTrue(xpdl.contains("ParentPool="));
        // The folder chosen in the save dialog becomes the last directory.
        assertEquals(folder, FileDialogHistory.getLastDirectory());

        // A flow without a target: the result says so and no file is asked for.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The check on flows runs before any file is asked for, so the next dialog is the
                // message.
                flow[0].setTarget(null);
                clickLater(new DiagramPopupMenu(diagram[0]), "Export XPDL...");
            }
        });
        assertTrue(closeMessage().contains("does not join two shapes"));
    }
}
