package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * A business process diagram's popup menu › Publish to Workflow Server...: the login goes to the
 * server named by the setting, the process is uploaded as a BPMN archive (DiagramSaver), the form is filled from the
 * server's lists and last choices, and Publish sends the process with the chosen category and
 * industry. A refused login shows the server's message. The server is a small one made here.
 */
class PublishProcessTest {

    /**
     * Group 1 is the action in a query string; group 2 is the action in a multipart field named
     * action. Group 2 is the value line after the first blank line following the field's header,
     * e.g. name="action" CRLF CRLF login gives login.
     */
    private static final Pattern ACTION = Pattern.compile("action=(\\w+)|name=\"action\"[^\\n]*\\r?\\n(?:[^\\n]*\\r?\\n)*?\\r?\\n(\\w+)");

    @TempDir
    File folder;

    private HttpServer server;

    /** The requests the server was sent, their query and body as text. */
    private final List<String> requests = new ArrayList<String>();

    private boolean refuseLogin;

    @AfterEach
    void stop() {
        // Clearing the property keeps the next test from using this test's settings file.
        System.clearProperty(Settings.FILE_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Returns the reply for an action; any action not listed gets a bare success.
     */
    private String reply(String action) {
        if (action.equals("login") && refuseLogin) {
            return "<Result success=\"false\" errorcode=\"3\" errormsg=\"Wrong password\"/>";
        }
        String ok = "<Result success=\"true\"/>";
        if (action.equals("getlastprocessinfo")) {
            // Industry 2 and category 5 are what the form should preselect and what addprocess
            // should carry.
            return ok + "<LastProcessInfo><Industry id=\"2\" name=\"Retail\"/><Category id=\"5\" name=\"Sales\"/></LastProcessInfo>";
        } else if (action.equals("getcategories")) {
            return ok + "<Categories><Category id=\"4\" name=\"Finance\"/><Category id=\"5\" name=\"Sales\"/></Categories>";
        } else if (action.equals("getindustries")) {
            return ok + "<Industries><Industry id=\"1\" name=\"Banking\"/><Industry id=\"2\" name=\"Retail\"/></Industries>";
        } else if (action.equals("gettags")) {
            return ok + "<Tags><Tag id=\"7\" name=\"orders\" color=\"#ff0000\"/></Tags>";
        } else if (action.equals("uploadprocess")) {
            // The file name returned here must come back in addprocess as file=up1.wfm.
            return ok + "<UploadProcessResult exists=\"false\" file=\"up1.wfm\"/>";
        } else if (action.equals("addprocess")) {
            return ok + "<AddProcessResult id=\"42\"/>";
        }
        return ok;
    }

    /**
     * Starts the server on a free local port and returns its base URL; the settings file goes to
     * the temporary folder.
     */
    private String startServer() throws Exception {
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
        // Port 0 takes any free port; the URL returned below carries the port chosen.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/wf/ClientAPIServlet", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = exchange.getRequestBody();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0;) {
                    body.write(buffer, 0, n);
                }
                // Query and body become one text, with the body read as ISO-8859-1, one character
                // per byte. A request without a query starts with "null".
                String request = exchange.getRequestURI().getRawQuery() + "\n"
                        + new String(body.toByteArray(), StandardCharsets.ISO_8859_1);
                Matcher action = ACTION.matcher(request);
                action.find();
                // The handler runs on a server thread while the test thread reads the list, so
                // both lock it.
                synchronized (requests) {
                    requests.add(request);
                }
                byte[] xml = ("<Response>" + reply(action.group(1) != null ? action.group(1) : action.group(2))
                        + "</Response>").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, xml.length);
                OutputStream out = exchange.getResponseBody();
                out.write(xml);
                out.close();
            }
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/wf";
    }

    /**
     * Opens a new project holding a process diagram that passes its check, and posts a click on
     * its Publish item.
     */
    private ProcessInfo openProcess(String url) throws Exception {
        final ProjectFrame frame = startFrame();
        Settings.getInstance().put(PublishProcessAction.SERVER_URL_KEY, url);
        final ProcessInfo[] process = new ProcessInfo[1];
        // The Publish item is posted rather than clicked here, so this task ends before the login
        // dialog shows and the test can fill it in.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                process[0] = (ProcessInfo) AppContext.getInstance().getProject().getModelRepository()
                        .createDiagram(ProcessInfo.DIAGRAM_TYPE);
                process[0].setName("Ordering");
                process[0].setDescription("Takes and ships orders");
                // a process that passes its check: start event, task, end event
                ActivityNode start = (ActivityNode) process[0].createNode("BPStartEvent");
                ActivityNode task = (ActivityNode) process[0].createNode("BPTask");
                task.setModelElement(process[0].getModelRepository().createElement("BPTask"));
                task.getModelElement().setName("Ship");
                ActivityNode end = (ActivityNode) process[0].createNode("BPEndEvent");
                ControlFlowEdge flow = (ControlFlowEdge) process[0].createEdge("BPSequenceFlow");
                flow.setSource(start);
                flow.setTarget(task);
                flow = (ControlFlowEdge) process[0].createEdge("BPSequenceFlow");
                flow.setSource(task);
                flow.setTarget(end);
                DiagramPopupMenu menu = new DiagramPopupMenu(process[0]);
                for (Component item : menu.getComponents()) {
                    if (item instanceof JMenuItem && "Publish to Workflow Server...".equals(((JMenuItem) item).getText())) {
                        final JMenuItem publish = (JMenuItem) item;
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                publish.doClick();
                            }
                        });
                    }
                }
            }
        });
        return process[0];
    }

    /** Fills the login form and presses OK. */
    private void logIn() throws Exception {
        final JDialog login = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                List<Component> all = components(login);
                for (Component c : all) {
                    // JPasswordField is a JTextField, so it must be tested first; the empty plain
                    // text fields then get the e-mail.
                    if (c instanceof JPasswordField) {
                        ((JPasswordField) c).setText("secret");
                    } else if (c instanceof JTextField && ((JTextField) c).getText().length() == 0) {
                        ((JTextField) c).setText("ann@example.com");
                    }
                }
                for (Component c : all) {
                    if (c instanceof AbstractButton && "OK".equals(((AbstractButton) c).getText())) {
                        final AbstractButton ok = (AbstractButton) c;
                        // OK is posted rather than clicked in this task, so the task can return
                        // while the login runs.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                ok.doClick();
                            }
                        });
                    }
                }
            }
        });
    }

    private static List<Component> components(Container container) {
        List<Component> all = new ArrayList<Component>();
        for (Component c : container.getComponents()) {
            all.add(c);
            if (c instanceof Container) {
                all.addAll(components((Container) c));
            }
        }
        return all;
    }

    /**
     * Returns the first component of the type inside a showing dialog, or null while there is
     * none.
     */
    private static <T> T showing(final Class<T> type) throws Exception {
        return waitFor(new Callable<T>() {
            public T call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        for (Component c : components(w)) {
                            if (type.isInstance(c)) {
                                return type.cast(c);
                            }
                        }
                    }
                }
                return null;
            }
        });
    }

    private String request(String action) {
        synchronized (requests) {
            for (String r : requests) {
                // A query carries action=name; a multipart body has the value alone between a
                // blank line and a line end.
                if (r.contains("action=" + action) || r.contains("\r\n\r\n" + action + "\r\n")) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    void theProcessIsPublishedWithTheChosenCategoryAndIndustry() throws Exception {
        ProcessInfo process = openProcess(startServer());
        logIn();

        final PublishDialog dialog = showing(PublishDialog.class);
        // The form is read only once its OK button is enabled.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dialog.getOkButton().isEnabled() ? Boolean.TRUE : null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertEquals("Ordering", dialog.nameField.getText());
                List<Component> all = components(dialog);
                for (Component c : all) {
                    if (c instanceof JComboBox) {
                        // The last process's category and industry are chosen again.
                        String chosen = String.valueOf(((JComboBox) c).getSelectedItem());
                        // Every combo box must show Sales or Retail, the last process's category
                        // and industry.
                        assertTrue(chosen.equals("Sales") || chosen.equals("Retail"), chosen);
                    }
                }
                dialog.commentArea.setText("first version");
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                dialog.getOkButton().doClick();
            }
        });
        final PublishSuccessPanel done = showing(PublishSuccessPanel.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                DialogParent.close(done, 0);
            }
        });

        String login = request("login");
        // Form encoding turns @ into %40 and, below, the space into +.
        assertTrue(login.contains("email=ann%40example.com"), login);
        // The password is sent as HashUtil.hash of it, not as typed.
        assertTrue(login.contains("password=" + HashUtil.hash("secret")), login);
        assertTrue(request("uploadprocess").contains("filename=\"workflowmatic"), "the process is uploaded");
        assertTrue(request("uploadprocess").contains("bpmn.xml"), "as a BPMN archive");
        String add = request("addprocess");
        assertTrue(add.contains("name=Ordering") && add.contains("category=5") && add.contains("industry=2")
                && add.contains("file=up1.wfm") && add.contains("comment=first+version"), add);
        // The process description also ends up as the diagram's documentation.
        assertEquals("Takes and ships orders", process.getDocumentation());
    }

    @Test
    void aRefusedLoginShowsTheServersMessage() throws Exception {
        refuseLogin = true;
        openProcess(startServer());
        logIn();
        final JOptionPane message = waitFor(new Callable<JOptionPane>() {
            public JOptionPane call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        for (Component c : components(w)) {
                            if (c instanceof JOptionPane && "Wrong password".equals(((JOptionPane) c).getMessage())) {
                                return (JOptionPane) c;
                            }
                        }
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                SwingUtilities.getWindowAncestor(message).dispose();
            }
        });
        // No gettags request follows a refused login; publishing stops there.
        assertEquals(null, request("gettags"));
    }
}
