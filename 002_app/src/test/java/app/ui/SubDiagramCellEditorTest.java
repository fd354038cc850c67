package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.TreePanelTest.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The Sub Diagrams row of an element's specification (SubDiagramCellEditor): "+" offers a new
 * diagram of each type, the types that detail a class first; the one made becomes the class's
 * sub-diagram and opens; "-" takes it out again.
 */
class SubDiagramCellEditorTest {

    @Test
    void aNewClassDiagramBecomesTheClassesSubDiagram() throws Exception {
        final ProjectFrame frame = startFrame();
        // One-element arrays let the anonymous Runnables hand values back to the test thread.
        final ModelElement2[] order = new ModelElement2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                order[0] = frame.getCurrentProject().getModelRepository().createElement("Class");
                order[0].setName("Order");
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(order[0]).getLastPathComponent();
                final JMenuItem open = find(new TreePopupMenu(frame.getTreePanel(), node), JMenuItem.class,
                        "Open Specification...");
                // The specification dialog is modal, so it is opened later and not inside
                // invokeAndWait, which would then never return.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        open.doClick();
                    }
                });
            }
        });
        final JDialog dialog = showingDialog();
        final JTable[] table = new JTable[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                table[0] = (JTable) OptionsDialogTest.named(dialog, "subDiagrams");
                // Editing the cell puts the row's editor in place, and its + and - buttons only
                // exist inside that editor.
                table[0].editCellAt(0, 1);
                find((java.awt.Container) table[0].getEditorComponent(), AbstractButton.class, "+").doClick();
                menuItem("Create Class Diagram").doClick();
            }
        });
        // The diagram just made is expected to be the only sub-diagram, at index 0.
        Diagram2 diagram = order[0].toSubDiagramArray()[0];
        assertEquals("ClassDiagram", diagram.getDiagramType());
        assertSame(diagram, frame.getActiveEditor().getDiagram());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                table[0].editCellAt(0, 1);
                find((java.awt.Container) table[0].getEditorComponent(), AbstractButton.class, "-").doClick();
                dialog.dispose();
            }
        });
        assertEquals(0, order[0].subDiagramCount());
    }

    /** The menu item with the text in the popup menu shown. */
    private static JMenuItem menuItem(String text) {
        // Every showing window is searched, because the popup that + opens may sit in a window of
        // its own.
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                JMenuItem item = find(w, JMenuItem.class, text);
                // An item with the same text that is not on screen is passed over.
                if (item != null && item.isShowing()) {
                    return item;
                }
            }
        }
        throw new AssertionError("no item " + text);
    }
}
