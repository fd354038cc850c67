package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Tools > Open Teamwork Client: the server page checks the server when shown and on Finish; a
 * server that answers has its host and port kept, and the licence check then keeps the page
 * (no licence key can be valid); a server that does not answer is reported.
 */
class TeamworkClientTest {

    @TempDir
    File folder;

    @AfterEach
    void clear() {
        // Later tests in the same run would otherwise keep reading and writing options in this
        // test's temporary folder, which is removed after the test.
        System.clearProperty(Settings.FILE_PROPERTY);
    }

    @Test
    void theServerIsCheckedAndTheLicenceCheckStaysInForce() throws Exception {
        // The host and port the server page keeps are written to this file, not to the default
        // options file.
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
        // Port 0 lets the system choose a free port, so the test never clashes with a server
        // already running.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/vpteamwork/CheckTeamworkServerConnection", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // A length of -1 sends no body, so a 200 status alone counts as the server
                // answering.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
        try {
            final String port = String.valueOf(server.getAddress().getPort());
            final ProjectFrame frame = startFrame();
            // The port is set before the client opens because the page checks the server as soon
            // as it is shown.
            Settings.getInstance().put(ServerSetupModel.PORT_KEY, port);
            openTeamworkClient(frame);
            // Shown, the page finds the server: host and port are kept, then the licence is refused.
            JDialog message = message("No License Key");
            assertEquals("localhost", Settings.getInstance().get(ServerSetupModel.HOST_KEY));
            close(message);
            final WizardDialog wizard = (WizardDialog) waitFor(new Callable<Window>() {
                public Window call() {
                    for (Window w : Window.getWindows()) {
                        if (w instanceof WizardDialog && w.isShowing()) {
                            return w;
                        }
                    }
                    return null;
                }
            });
            // A port that was free and is closed again, so nothing answers there unless another
            // process binds it in between.
            ServerSocket closed = new ServerSocket(0);
            final int freePort = closed.getLocalPort();
            closed.close();
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // The field is found by its text, so it must still show the port set above
                    // when Finish is pressed.
                    JTextField portField = field(wizard.getContentPane(), port);
                    portField.setText(String.valueOf(freePort));
                    wizard.getFinishButton().doClick();
                }
            });
            close(message("Connection Failed"));
            onEdt(new Runnable() {
                public void run() {
                    assertTrue(wizard.isShowing());
                    // A failed check on Finish keeps the page open and leaves the kept port
                    // unchanged.
                    assertEquals(port, Settings.getInstance().get(ServerSetupModel.PORT_KEY));
                    wizard.dispose();
                }
            });
        } finally {
            server.stop(0);
        }
    }

    /** Tools > Open Teamwork Client, clicked on the event thread (not waited for). */
    static void openTeamworkClient(final ProjectFrame frame) {
        // Posted rather than waited for, because the click opens modal dialogs that would block
        // until closed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
                    JMenu menu = frame.getJMenuBar().getMenu(i);
                    for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        if (item != null && "Open Teamwork Client".equals(item.getText())) {
                            // There is no break, so every item with this text is clicked.
                            item.doClick();
                        }
                    }
                }
            }
        });
    }

    /**
     * Only a showing dialog whose title matches exactly is returned.
     */
    static JDialog message(final String title) throws Exception {
        return waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
    }

    static void close(final JDialog dialog) throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Setting the option pane's value closes its dialog, just as pressing its first
                // button would.
                ToolbarActionTest.find(dialog.getContentPane(), JOptionPane.class).setValue(Integer.valueOf(0));
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // This gives null while the dialog still shows and TRUE once it is gone.
                return dialog.isShowing() ? null : Boolean.TRUE;
            }
        });
    }

    private static JTextField field(java.awt.Container container, String text) {
        for (java.awt.Component c : container.getComponents()) {
            if (c instanceof JTextField && text.equals(((JTextField) c).getText())) {
                return (JTextField) c;
            }
            // The search is depth first and returns the first matching field in component order.
            JTextField inner = c instanceof java.awt.Container ? field((java.awt.Container) c, text) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
