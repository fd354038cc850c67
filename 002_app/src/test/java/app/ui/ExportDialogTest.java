package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Export XMI... asks its output file in an ExportDialog: Cancel exports nothing; OK
 * exports to the path typed, with the .xmi extension where its name does not end in it. The open
 * project's file is not offered, and an existing file is replaced only after a yes.
 */
class ExportDialogTest {

    /**
     * Shared by both tests and started once in start().
     */
    static ProjectFrame frame;

    @TempDir
    File folder;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void cancelExportsNothingAndOkExportsToThePathTyped() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // The expected file carries .xmi, which the export adds to the "shop" typed below.
        final File file = new File(folder, "shop.xmi");
        ExportDialog dialog = open();
        assertEquals("Export XMI", ((JDialog) SwingUtilities.getWindowAncestor(dialog)).getTitle());
        press(dialog, "Cancel");
        assertFalse(file.exists());

        dialog = open();
        final ExportDialog shown = dialog;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                shown.pathComboBox.getEditor().setItem(new File(folder, "shop").getPath());
            }
        });
        press(dialog, "OK");
        // The completion message is dismissed by disposing it, not by a button.
        close(message(), null);
        assertTrue(file.exists());
        // The path is kept for the next export once the export is done.
        assertEquals(file.getAbsolutePath(), waitFor(new Callable<String>() {
            public String call() {
                String[] paths = Application.getInstance().getRecentPaths().getAll();
                return paths.length == 0 ? null : paths[0];
            }
        }));
    }

    @Test
    void theProjectIsNoDestinationAndAnExistingFileIsReplacedOnlyAfterAYes() throws Exception {
        // The project's own file. The export must neither list it nor overwrite it.
        final File project = new File(folder, "shop.vpp");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().saveProjectAs(project);
            }
        });
        // The saved bytes are kept so that any write to the project file after the export shows up
        // as a difference.
        byte[] saved = java.nio.file.Files.readAllBytes(project.toPath());
        final ExportDialog dialog = open();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The project's path must be none of the items offered.
                for (int i = 0; i < dialog.pathComboBox.getItemCount(); i++) {
                    assertNotEquals(project.getAbsolutePath(), dialog.pathComboBox.getItemAt(i));
                }
                // Typed by hand anyway. Since its name does not end in .xmi, the export goes to
                // shop.vpp.xmi and the project stays as saved.
                dialog.pathComboBox.getEditor().setItem(project.getPath());
            }
        });
        press(dialog, "OK");
        close(message(), null);
        assertArrayEquals(saved, java.nio.file.Files.readAllBytes(project.toPath()));
        assertTrue(new File(folder, "shop.vpp.xmi").exists());

        // Again to the same file: it is replaced only after a yes; No leaves the dialog open.
        final ExportDialog again = open();
        // Clicked through buttonIn rather than press: after No the dialog stays open, and press
        // would wait for it to close.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(again, "OK").doClick();
            }
        });
        close(message(), "No");
        assertTrue(again.isShowing());
        press(again, "Cancel");
    }

    /** The message or question showing over the export. */
    private static JDialog message() throws Exception {
        // Matches a showing dialog whose content's first component is a JOptionPane.
        return waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
    }

    /** Ends the message by its button of the text, or by closing it where the text is null. */
    private static void close(final JDialog message, final String text) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                if (text == null) {
                    message.dispose();
                } else {
                    ToolbarActionTest.buttonIn(message.getContentPane(), text).doClick();
                }
            }
        });
    }

    /**
     * Queued, because the toolbar button opens a modal dialog. The dialog's content pane is the
     * ExportDialog itself.
     */
    private static ExportDialog open() throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(frame.getContentPane(), "Export XMI...").doClick();
            }
        });
        return (ExportDialog) showingDialog().getContentPane();
    }

    /**
     * Returns only once the dialog has closed, so it suits only buttons that close it.
     */
    private static void press(final ExportDialog dialog, final String text) throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(dialog, text).doClick();
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dialog.isShowing() ? null : Boolean.TRUE;
            }
        });
    }
}
