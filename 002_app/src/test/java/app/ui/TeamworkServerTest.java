package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.TeamworkServer;

/**
 * The teamwork server (unnamed.TeamworkServer, what StartTeamworkServer runs) starts on the port
 * its options file sets, with its workspace folder, and Tools > Open Teamwork Client's server page
 * finds it: host and port are kept, then the licence check stays in force. A commit
 * (TeamworkCommitter) is stored in the workspace folder and answered with the next version; a
 * second checkout's commit from the old version is stored next and takes the newer commit's
 * model, unless both changed the same model (an error with the server's model, nothing stored).
 * The server runs once in the program, so all tests use one port.
 */
class TeamworkServerTest {

    @TempDir
    File folder;

    /**
     * This is a relative path, so it lies in the working directory the server uses too, and it
     * outlives the test's temporary folders.
     */
    private static final File workspace = new File(".twworkspace");
    /**
     * This is decided at class load, before any server start, so only a workspace this class made
     * is removed.
     */
    private static final boolean madeWorkspace = !workspace.exists();
    /**
     * One port is chosen for the whole class because the server runs only once in the program.
     */
    private static final String port = freePort();

    @AfterEach
    void clear() {
        System.clearProperty(Settings.FILE_PROPERTY);
        ConnectionManager.setServer(null);
    }

    @AfterAll
    static void removeWorkspace() {
        if (madeWorkspace) {
            delete(workspace);
        }
    }

    @Test
    void aCommitIsStoredInTheWorkspace() throws Exception {
        // Every test starts the server because any of them may run first.
        start();
        ServerContext context = new ServerContext("http", "localhost:" + port, "/vpteamwork", "s1");
        ConnectionManager.setServer(context);
        try {
            Project2 project = new Project2();
            project.getProjectInfo().setProjectId("P2");
            project.getProjectInfo().setVersion(3);
            OutputStream out = project.getFileStore().create("notes.txt").openOutputStream();
            out.write("hello".getBytes("UTF-8"));
            out.close();

            CommitResult result = new TeamworkCommitter().commitProject("s1", context, project);
            assertTrue(result.isSuccessful());
            // A commit from version 3 is answered with 4 and stored as 4.zip in the project's
            // folder.
            assertEquals(4, result.getVersion());
            File stored = new File(new File(workspace, "P2"), "4.zip");
            assertTrue(stored.isFile());
            String notes = null;
            ZipInputStream zip = new ZipInputStream(new FileInputStream(stored));
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                if ("files/notes.txt".equals(e.getName())) {
                    notes = IOUtil.readText(zip);
                }
            }
            zip.close();
            assertEquals("hello", notes);
        } finally {
            ConnectionManager.setServer(null);
        }
    }

    @Test
    void theServerStartsOnTheSetPortAndTheClientFindsIt() throws Exception {
        start();
        assertTrue(workspace.isDirectory());
        final ProjectFrame frame = startFrame();

        TeamworkClientTest.openTeamworkClient(frame);
        JDialog message = TeamworkClientTest.message("No License Key");
        assertEquals("localhost", Settings.getInstance().get(ServerSetupModel.HOST_KEY));
        // The port kept is the one the options file gave the server.
        assertEquals(port, Settings.getInstance().get(ServerSetupModel.PORT_KEY));
        TeamworkClientTest.close(message);
        // The wizard stays open after the licence is refused, so it is closed here.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof WizardDialog) {
                        w.dispose();
                    }
                }
            }
        });
    }

    @Test
    void theServerStartsOnThePortTheOptionsFileSets() throws Exception {
        start();
        // A new Settings loads the file whose path start() set, with the port written there.
        Settings options = new Settings();
        options.load();
        assertTrue(new ServerSetupModel(options).isServerAnswering());
    }

    @Test
    void aSecondCheckoutFromTheOldVersionIsStoredNextAndTakesTheFirstsModel() throws Exception {
        // Both checkouts are of version 1, so the first commit makes version 2.
        ServerContext context = connect("P3");
        Project2 first = checkout("P3", "Order", "c1");
        Project2 second = checkout("P3", "Invoice", "c2");
        assertEquals(2, new TeamworkCommitter().commitProject("s1", context, first).getVersion());

        CommitResult result = new TeamworkCommitter().commitProject("s1", context, second);
        assertTrue(result.isSuccessful());
        assertEquals(3, result.getVersion());
        assertTrue(new File(new File(workspace, "P3"), "3.zip").isFile());
        // The second commit changed only its own class, so the reply carries the first commit's
        // class.
        assertEquals("Order", ((ModelNode) result.getModels().get("0")).getName());
    }

    @Test
    void aCheckoutTwoCommitsBehindTakesTheModelsOfBoth() throws Exception {
        ServerContext context = connect("P5");
        assertEquals(2, new TeamworkCommitter().commitProject("s1", context, checkout("P5", "Order", "c1")).getVersion());
        assertEquals(3, new TeamworkCommitter().commitProject("s1", context, checkout("P5", "Invoice", "c2")).getVersion());

        CommitResult result = new TeamworkCommitter().commitProject("s1", context, checkout("P5", "Bill", "c3"));
        assertEquals(4, result.getVersion());
        // Three commits from version 1: the third is two behind and gets both earlier classes.
        assertEquals(2, result.getModels().size());
    }

    @Test
    void twoCheckoutsChangingTheSameModelConflictAndNothingIsStored() throws Exception {
        ServerContext context = connect("P4");
        Project2 first = checkout("P4", "Order", "c1");
        // The same id, c1, is changed in both checkouts, which is what makes the conflict.
        Project2 second = checkout("P4", "Order 2", "c1");
        assertEquals(2, new TeamworkCommitter().commitProject("s1", context, first).getVersion());

        CommitResult result = new TeamworkCommitter().commitProject("s1", context, second);
        assertEquals("Commit Failed", result.getErrors()[0].getTitle());
        // A conflict stores no version 3.
        assertFalse(new File(new File(workspace, "P4"), "3.zip").exists());
        assertEquals("Order", ((ModelNode) result.getConflictModels().get("0")).getName());
    }

    /** The running server (started here if no test has yet), without the project's stored commits. */
    private ServerContext connect(String projectId) throws IOException {
        start();
        // The workspace persists between runs, so earlier commits of this project are removed for
        // the versions to start again at 2.
        delete(new File(workspace, projectId));
        ServerContext context = new ServerContext("http", "localhost:" + port, "/vpteamwork", "s1");
        ConnectionManager.setServer(context);
        return context;
    }

    /**
     * Starts the server (if no test has yet) as its program does: the port is set in the options
     * file, and nothing in this program holds it.
     */
    private void start() throws IOException {
        // Each test has its own temporary folder, so the options file is written afresh each time,
        // always with the same port.
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
        Settings options = new Settings();
        options.put(ServerSetupModel.PORT_KEY, port);
        options.save();
        TeamworkServer.main(new String[0]);
    }

    /** A checkout of version 1 whose one change since is the class of the id and name. */
    private static Project2 checkout(String projectId, String name, String id) throws Exception {
        Project2 project = new Project2();
        project.getProjectInfo().setProjectId(projectId);
        project.getProjectInfo().setVersion(1);
        ModelElement2 model = project.getModelRepository().createElement("Class");
        project.getModelRepository().changeId(model, id);
        model.setName(name);
        OutputStream out = project.getFileStore().create(ProjectSnapshot.HISTORIES_FILE).openOutputStream();
        // The one history line names the class's id as changed since version 1.
        out.write(("e U " + model.getId() + "\n").getBytes("UTF-8"));
        out.close();
        return project;
    }

    private static String freePort() {
        try {
            // The port is free only at this moment; it is closed so the server can bind it later.
            ServerSocket free = new ServerSocket(0);
            String port = String.valueOf(free.getLocalPort());
            free.close();
            return port;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void delete(File file) {
        // listFiles gives null for a plain or missing file, which the loop guard allows for.
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }
}
