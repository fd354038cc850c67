package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tools › Reverse Java Classes... of the main window, on the open project.
 */
class ReverseClassesDialogTest {

    @TempDir
    File folder;

    @Test
    void reversesASourceFolderIntoTheOpenProjectAndReportsAMissingPath() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // Placed under shop/ so that the folder matches the declared package.
        File source = new File(folder, "shop/Order.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "package shop;\npublic class Order {\n  private double total;\n}\n"
                .getBytes(StandardCharsets.UTF_8));

        final ReverseClassesPanel panel = openDialog(frame);
        // A missing path is tried first, to bring up the warning.
        panel.pathField.setText(new File(folder, "missing").getPath());
        // Clicked later rather than waited on, because the warning is modal and would block a
        // waiting call until it is closed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                panel.reverseButton.doClick();
            }
        });
        final JDialog warning = waitForMessage();
        assertEquals("Choose a file, folder or zip that exists.",
                ((JOptionPane) warning.getContentPane().getComponent(0)).getMessage());
        // The second click is expected to finish without showing a message, since a modal one
        // would block this task.
        onEdt(new Runnable() {
            public void run() {
                warning.dispose();
                panel.pathField.setText(folder.getPath());
                panel.reverseButton.doClick();
            }
        });
        // On success the dialog closes, and the one class in the folder is counted.
        assertFalse(panel.getDialog().isShowing());
        assertEquals(1, panel.getReversedCount());
        ModelElement2 order = AppContext.getInstance().getProject().getModelRepository().findElement("Class", "Order");
        assertEquals("double", order.getChildByName("Attribute", "total").getModelPropertyAsString("type"));
        TreeModel tree = frame.getModelTree().getModel();
        // The project node is the root's first child. The new package is added as its last child.
        Object projectNode = tree.getChild(tree.getRoot(), 0);
        assertEquals("shop", tree.getChild(projectNode, tree.getChildCount(projectNode) - 1).toString());
    }

    @Test
    void aFileThatDoesNotParseIsReportedByItsProblemsLineAndTextOnTheScreen() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        File source = new File(folder, "Order.java");
        StringBuilder methods = new StringBuilder();
        // 80 methods, each missing a semicolon, make a long list of problems, to check that the
        // message still fits on the screen.
        for (int i = 0; i < 80; i++) {
            methods.append("  void pay").append(i).append("() { int a = 1 }\n");
        }
        Files.write(source.toPath(), ("public class Order {\n" + methods + "}\n")
                .getBytes(StandardCharsets.UTF_8));
        final ReverseClassesPanel panel = openDialog(frame);
        panel.pathField.setText(source.getPath());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                panel.reverseButton.doClick();
            }
        });
        final JDialog warning = waitForMessage();
        Rectangle screen = warning.getGraphicsConfiguration().getBounds();
        // The warning must lie wholly on its screen, however long the list of problems is.
        assertTrue(screen.contains(warning.getBounds()), warning.getBounds() + " on " + screen);
        JScrollPane message = (JScrollPane) ((JOptionPane) warning.getContentPane().getComponent(0)).getMessage();
        // The warning is closed and waited on before its text is read, which also lets the blocked
        // click return.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                warning.dispose();
            }
        });
        String nl = System.lineSeparator();
        String text = ((JTextArea) message.getViewport().getView()).getText();
        assertTrue(text.startsWith("Cannot parse " + source.getPath() + ":" + nl + "(line 2,col 25) Parse error. Found \"}\"" + nl
                + "(line 3,col 25) Parse error. Found \"}\"" + nl), text);
    }

    /** Chooses Tools › Reverse Java Classes... and gives the panel of the dialog it shows. */
    static ReverseClassesPanel openDialog(final ProjectFrame frame) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                JMenu tools = EditMenuTest.menu(frame, "Tools");
                assertEquals("Tools", tools.getText());
                tools.setSelected(true);
                // The popup is hidden again, so only the item's click remains to act.
                tools.getPopupMenu().setVisible(false);
                JMenuItem found = null;
                for (int i = 0; i < tools.getItemCount(); i++) {
                    // getItem gives null for entries that are not menu items, such as separators.
                    if (tools.getItem(i) != null && "Reverse Java Classes...".equals(tools.getItem(i).getText())) {
                        found = tools.getItem(i);
                    }
                }
                final JMenuItem item = found;
                assertTrue(item.isEnabled());
                // Clicked later, because the dialog is modal and would hold up this task until it
                // closes.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        item.doClick();
                    }
                });
            }
        });
        JDialog dialog = showingDialog();
        assertEquals("Reverse Java Classes", dialog.getTitle());
        // The panel is the first component of the dialog's content pane.
        return (ReverseClassesPanel) dialog.getContentPane().getComponent(0);
    }

    /** The message dialog shown over the reverse dialog. */
    private static JDialog waitForMessage() throws Exception {
        return ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<JDialog>() {
            public JDialog call() {
                // Gives the first showing dialog whose content starts with a JOptionPane, and null
                // while there is none yet.
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
    }
}
