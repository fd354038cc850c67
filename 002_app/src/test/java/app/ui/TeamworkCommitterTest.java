package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * A teamwork commit (TeamworkCommitter) posts the project's id, version and changed files as one
 * zip (an added file under files/, a file gone since the last commit as a "D" line) and reads the
 * server's new version from the zipped reply; a project never checked out is refused with an
 * error.
 */
class TeamworkCommitterTest {

    @Test
    void theCommitSendsTheChangedFilesAndReadsTheNewVersion() throws Exception {
        // This map is filled on the server's thread and read only after the commit has returned.
        final Map<String, String> sent = new HashMap<String, String>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The request body is one zip, and each entry name is mapped to its text.
        server.createContext("/tw", exchange -> {
            ZipInputStream in = new ZipInputStream(exchange.getRequestBody());
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                sent.put(e.getName(), IOUtil.readText(in));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(reply);
            zip.putNextEntry(new ZipEntry("result"));
            // The committer reads the new version, 4, from this "result" entry of the reply zip.
            zip.write("version:4\n".getBytes("UTF-8"));
            zip.closeEntry();
            zip.close();
            exchange.sendResponseHeaders(200, reply.size());
            OutputStream out = exchange.getResponseBody();
            out.write(reply.toByteArray());
            out.close();
        });
        server.start();
        try {
            ServerContext context = new ServerContext("http", "127.0.0.1:" + server.getAddress().getPort(), "/tw", "s1");
            ConnectionManager.setServer(context);
            Project2 project = new Project2();
            project.getProjectInfo().setProjectId("P1");
            project.getProjectInfo().setVersion(3);
            write(project, "notes.txt", "hello");
            // The last commit's file list names old.txt, which is not in the store now, so it goes
            // out as a "D" line.
            write(project, ProjectSnapshot.FILES_FILE, "old.txt:gone\n");

            CommitResult result = new TeamworkCommitter().commitProject("s1", context, project);
            assertNotNull(result);
            assertTrue(result.isSuccessful());
            assertEquals(4, result.getVersion());
            assertEquals("P1", sent.get("projectId"));
            // The version sent is the checkout's own, 3; the reply then raises it to 4.
            assertEquals("3", sent.get("teamwork/teamworkVersion"));
            assertEquals("hello", sent.get("files/notes.txt"));
            String histories = sent.get("fileHistories");
            assertTrue(histories.contains("A:notes.txt:hello"));
            assertTrue(histories.contains("D:old.txt:"));

            // A fresh project has no id or version, so it is refused with error code 2 before
            // anything is sent.
            CommitResult refused = new TeamworkCommitter().commitProject("s1", context, new Project2());
            assertEquals(2, refused.getErrors()[0].getCode());
        } finally {
            // This is cleared so later tests do not post to this server, which is stopped next.
            ConnectionManager.setServer(null);
            server.stop(0);
        }
    }

    private static void write(Project2 project, String path, String text) throws Exception {
        OutputStream out = project.getFileStore().create(path).openOutputStream();
        out.write(text.getBytes("UTF-8"));
        out.close();
    }
}
