package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A class's specification (the model tree's Open Specification...) lists its attributes: Add makes
 * one under a name not taken, Remove deletes the selected ones, Edit... opens the attribute's own
 * specification.
 */
class EntryTablePanelTest {

    /**
     * One frame for the class; the test starts with newProject.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void theAttributesOfAClassAreAddedRemovedAndEditedInItsSpecification() throws Exception {
        final ModelElement2[] order = new ModelElement2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                order[0] = frame.getCurrentProject().getModelRepository().createElement("Class");
                order[0].setName("Order");
                order[0].createChild("Attribute", "total");
            }
        });
        final JDialog dialog = ElementSpecificationTest.openSpecification(frame, order[0]);
        final EntryTablePanel panel = waitFor(new Callable<EntryTablePanel>() {
            public EntryTablePanel call() {
                return ToolbarActionTest.find(dialog.getContentPane(), EntryTablePanel.class);
            }
        });
        onEdt(new Runnable() {
            public void run() {
                assertEquals(1, panel.table.getRowCount());
                assertEquals("total", panel.table.getValueAt(0, 0));
                ToolbarActionTest.buttonIn(buttonsOf(panel), "Add").doClick();
                // Ends any edit left open after Add, so the next Add and the name checks see names
                // that are committed.
                panel.stopEditing();
                ToolbarActionTest.buttonIn(buttonsOf(panel), "Add").doClick();
                panel.stopEditing();
                // The first Add takes "attribute". The second finds that taken and gets
                // "attribute2". Both are added after total, at 1 and 2.
                assertEquals("attribute2", order[0].toChildrenArray("Attribute")[2].getName());
                assertEquals("attribute", order[0].toChildrenArray("Attribute")[1].getName());

                // Row 0 is total. Removing it leaves two attributes and moves "attribute" up to
                // row 0.
                panel.table.getSelectionModel().setSelectionInterval(0, 0);
                ToolbarActionTest.buttonIn(buttonsOf(panel), "Remove").doClick();
                assertEquals(2, order[0].toChildrenArray("Attribute").length);
                assertEquals("attribute", panel.table.getValueAt(0, 0));
                panel.table.getSelectionModel().setSelectionInterval(0, 0);
            }
        });
        // Queued because Edit... opens a dialog, which waitFor below picks up.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(buttonsOf(panel), "Edit...").doClick();
            }
        });
        // Found by title, because the class's own specification is showing too.
        final JDialog attribute = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && "attribute Specification".equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(attribute.getContentPane(), "Close").doClick();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                // Closing the attribute's dialog leaves the row unchanged.
                assertEquals("attribute", panel.table.getValueAt(0, 0));
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Close").doClick();
            }
        });
        assertTrue(!dialog.isShowing());
    }

    /**
     * The button bar is the panel's child at index 1.
     */
    static java.awt.Container buttonsOf(EntryTablePanel panel) {
        return (java.awt.Container) panel.getComponent(1);
    }
}
