package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A project that cannot be written where the user saves it is reported in the save error dialog.
 */
class SaveErrorDialogTest {

    @TempDir
    File folder;

    @Test
    void aFailedSaveShowsTheSaveErrorDialog() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        final Project2 project = AppContext.getInstance().getProject();
        // The parent folder is never created, so writing shop.vpp there fails.
        final File file = new File(new File(folder, "no such folder"), "shop.vpp");
        // Queued without waiting, so this thread stays free to find and close the error dialog the
        // save opens.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                frame.getCommands().saveProjectAs(file);
            }
        });
        final JDialog dialog = showingDialog();
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals("Save Project", dialog.getTitle());
        assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
        assertEquals("Cannot save the project...", pane.getMessage());
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        // A failed save leaves the project with no file.
        assertNull(project.getFile());
    }
}
