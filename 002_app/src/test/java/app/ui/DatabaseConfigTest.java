package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Tools > ORM Database Configuration: off in this edition (ProductFeatures.databaseEnabled), so
 * no dialog opens; behind that check (editDatabaseConfig) the dialog's OK confirms the configuration.
 */
class DatabaseConfigTest {

    @Test
    void configurationStaysOffInThisEditionAndBehindTheCheckOkConfirms() throws Exception {
        final ProjectFrame frame = startFrame();
        final Project2[] project = new Project2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                project[0] = frame.getCurrentProject();
                JMenu tools = EditMenuTest.menu(frame, "Tools");
                tools.setSelected(true);
                AbstractButton item = TreePanelTest.find(tools.getPopupMenu(), AbstractButton.class, "ORM Database Configuration");
                // The item is enabled even with the feature off. Clicking it just shows no dialog.
                assertTrue(item.isEnabled());
                item.doClick();
                for (Window w : Window.getWindows()) {
                    assertTrue(!(w instanceof JDialog && w.isShowing()), "no dialog in this edition");
                }
            }
        });
        // Called directly with the feature off, it returns 2 without opening a dialog, since it
        // returns on the test thread.
        assertEquals(2, DatabaseConfigHelper.showDatabaseConfig(frame, project[0],
                new DatabaseFactory(new ProjectSettings(project[0])), 0));

        // editDatabaseConfig gets past the edition check. It uses invokeLater because its dialog
        // would hold the caller.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                DatabaseConfigHelper.editDatabaseConfig(frame, project[0], new DatabaseFactory(new ProjectSettings(project[0])), null, 0);
            }
        });
        final JDialog dialog = showingDialog();
        assertEquals("Database Configuration", dialog.getTitle());
        onEdt(new Runnable() {
            public void run() {
                TreePanelTest.find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
        // OK closes the dialog. The test waits until it is gone before reading the confirmation.
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return dialog.isShowing() ? null : Boolean.TRUE;
            }
        });
        assertTrue(DatabaseConfigHelper.isConfirmed());
    }
}
