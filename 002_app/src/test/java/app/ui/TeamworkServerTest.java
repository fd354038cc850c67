package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.TeamworkServer;

/**
 * The teamwork server (unnamed.TeamworkServer, what StartTeamworkServer runs) starts on the port
 * of the options file with its workspace folder, and Tools > Open Teamwork Client's server page
 * finds it: host and port are kept, then the licence check stays in force.
 */
class TeamworkServerTest {

    @TempDir
    File folder;

    private final File workspace = new File(".twworkspace");
    private boolean madeWorkspace;

    @AfterEach
    void clear() {
        System.clearProperty(Settings.FILE_PROPERTY);
        if (madeWorkspace) {
            workspace.delete();
        }
    }

    @Test
    void theServerStartsOnTheSetPortAndTheClientFindsIt() throws Exception {
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
        ServerSocket free = new ServerSocket(0);
        final String port = String.valueOf(free.getLocalPort());
        free.close();
        final ProjectFrame frame = startFrame();
        Settings.getInstance().put(ServerSetupModel.PORT_KEY, port);
        madeWorkspace = !workspace.exists();

        TeamworkServer.main(new String[0]);
        assertTrue(workspace.isDirectory());

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
                    JMenu menu = frame.getJMenuBar().getMenu(i);
                    for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        if (item != null && "Open Teamwork Client".equals(item.getText())) {
                            item.doClick();
                        }
                    }
                }
            }
        });
        final JDialog message = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && "No License Key".equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        assertEquals("localhost", Settings.getInstance().get(ServerSetupModel.HOST_KEY));
        assertEquals(port, Settings.getInstance().get(ServerSetupModel.PORT_KEY));
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ToolbarActionTest.find(message.getContentPane(), JOptionPane.class).setValue(Integer.valueOf(0));
                for (Window w : Window.getWindows()) {
                    if (w instanceof WizardDialog) {
                        w.dispose();
                    }
                }
            }
        });
    }
}
