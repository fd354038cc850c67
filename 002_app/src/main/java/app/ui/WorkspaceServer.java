package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The teamwork server (TeamworkServer's start): it keeps its workspace in a folder, holds a
 * project made with the initializers registered before it starts (TeamworkPlugin's server,
 * storage, access and notification components and server handler), and answers the client on
 * this machine (localhost) at the port of the options file (teamwork.port, 80 until set, as the
 * client's ServerSetupModel reads it) under the web application ServerCheckStep asks
 * (vpteamwork): its connection check, and a commit (TeamworkCommitter's request, actionType 11:
 * the project's zip) stored in the workspace as PROJECTID/VERSION.zip. The project's version is
 * its highest stored VERSION; a commit from it (or a later one) is stored one past the version the
 * client sent. A commit from an older version (a second checkout) is stored as the next version
 * only where the ids of its history lines meet none of the commits stored after its version, and
 * the reply carries those commits' model images (model/NAME) for the client to take; otherwise
 * nothing is stored and the reply is an error with the server's images of the models both changed
 * (conflictModel/NAME). The reply's "result" gives the version or the error (CheckInParser's
 * "version:N", "error:code:title:message").
 */
public class WorkspaceServer {

    /**
     * At most one per program: start keeps the first server that started.
     */
    private static WorkspaceServer running;

    private final File workspace;
    private final Project2 project;
    private final HttpServer server;

    private WorkspaceServer(File workspace, int port) throws IOException {
        this.workspace = workspace;
        this.project = new Project2();
        // Bound to the loopback address only. A backlog of 0 leaves the queue length to the
        // system.
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // HttpServer picks the longest matching context path, so this check path never reaches the
        // commit handler below.
        server.createContext("/" + ServerCheckStep.WEB_APP_NAME + "/CheckTeamworkServerConnection",
                new HttpHandler() {
                    public void handle(HttpExchange exchange) throws IOException {
                        // -1: no response body.
                        exchange.sendResponseHeaders(200, -1);
                        exchange.close();
                    }
                });
        server.createContext("/" + ServerCheckStep.WEB_APP_NAME, new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    String query = exchange.getRequestURI().getRawQuery();
                    // The query is wrapped in "&" so that only a whole actionType=11 parameter,
                    // anywhere in it, matches; "actionType=110" and "xactionType=11" do not. The
                    // raw query is used, so an encoded form does not match.
                    if (!"POST".equals(exchange.getRequestMethod()) || query == null
                            || !("&" + query + "&").contains("&actionType=11&")) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    // commit is synchronized, so concurrent commits are numbered one at a time.
                    byte[] reply = commit(exchange.getRequestBody());
                    if (reply == null) {
                        exchange.sendResponseHeaders(400, -1);
                        return;
                    }
                    // The reply's length is known, so it is sent with a fixed length.
                    exchange.sendResponseHeaders(200, reply.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(reply);
                    out.close();
                } finally {
                    // Closes the exchange on every path: the 404, the 400, an exception, or a
                    // reply written.
                    exchange.close();
                }
            }
        });
    }

    /**
     * Stores a commit's zip under the project's folder of the workspace and answers the zipped
     * "result"; a request without a usable project id or version is refused (null). The server's
     * version is the highest stored N.zip (0 when none). A commit from an older version whose
     * history ids meet none of those of the commits stored after it is stored as the next version
     * and answered with those commits' model images (model/NAME, for the client to take); where
     * they meet, nothing is stored and the answer is an error with the server's images of those
     * models (conflictModel/NAME).
     */
    private synchronized byte[] commit(InputStream request) throws IOException {
        // The whole request is held in memory; it is both parsed and stored unchanged.
        byte[] body = read(request);
        Map<String, byte[]> entries = readZip(new ByteArrayInputStream(body));
        String projectId = text(entries.get(TeamworkCommitter.projectIdEntry));
        String version = text(entries.get(TeamworkCommitter.teamworkVersionEntry));
        // The id becomes a folder name. Allowing only letters, digits, "_", "." and "-", with no
        // leading dot, means it has no separator and cannot be "." or "..".
        if (projectId == null || projectId.length() == 0 || version == null
                || !projectId.matches("[A-Za-z0-9_.-]+") || projectId.startsWith(".")) {
            return null;
        }
        int from;
        try {
            from = Integer.parseInt(version.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        File folder = new File(workspace, projectId);
        folder.mkdirs();
        int latest = 0;
        for (String name : folder.list()) {
            // At most 9 digits, so parseInt cannot overflow: 999999999 is below 2147483647.
            // "12.zip" gives 12, and "007.zip" gives 7.
            if (name.matches("[0-9]{1,9}\\.zip")) {
                latest = Math.max(latest, Integer.parseInt(name.substring(0, name.length() - 4)));
            }
        }
        Map<String, String> changed = imageNames(entries);
        Set<String> overlap = new TreeSet<String>();
        Map<String, byte[]> models = new LinkedHashMap<String, byte[]>();
        Map<String, byte[]> conflicts = new LinkedHashMap<String, byte[]>();
        // Only versions after the client's are read. With from 3 and latest 5, 4.zip and 5.zip are
        // read; with from at or above latest, none are, and there is no overlap. A missing file
        // counts as empty.
        for (int v = from + 1; v <= latest; v++) {
            File newer = new File(folder, v + ".zip");
            Map<String, byte[]> stored = newer.isFile() ? readZip(new FileInputStream(newer))
                    : new HashMap<String, byte[]>();
            for (Map.Entry<String, String> image : imageNames(stored).entrySet()) {
                // An id counts as an overlap even where the stored line was a delete (no image);
                // it then adds no conflict image.
                if (changed.containsKey(image.getKey())) {
                    overlap.add(image.getKey());
                    if (stored.get(image.getValue()) != null) {
                        // substring(6) drops "model/" (6 characters), so "model/2" becomes
                        // "conflictModel/2".
                        String name = "conflictModel/" + image.getValue().substring(6);
                        // Two stored commits can both have model/0. When the name is taken,
                        // numbering starts from the count of conflicts and goes up until a free
                        // name is found; with conflictModel/0 taken and one conflict kept, the
                        // next is conflictModel/1.
                        for (int n = conflicts.size(); conflicts.containsKey(name); n++) {
                            name = "conflictModel/" + n;
                        }
                        conflicts.put(name, stored.get(image.getValue()));
                    }
                }
            }
            for (Map.Entry<String, byte[]> entry : stored.entrySet()) {
                if (entry.getKey().startsWith("model/")) {
                    // Images of all newer commits are renumbered model/0, model/1, ... in version
                    // order, so equal names from different commits do not overwrite each other.
                    models.put("model/" + models.size(), entry.getValue());
                }
            }
        }
        String result;
        if (overlap.isEmpty()) {
            // One past whichever is higher: from 5 with latest 3 gives 6, and from 3 with latest 5
            // and no overlap also gives 6.
            int next = Math.max(from, latest) + 1;
            OutputStream stored = new FileOutputStream(new File(folder, next + ".zip"));
            try {
                // The client's zip is stored byte for byte, history and images included.
                stored.write(body);
            } finally {
                stored.close();
            }
            result = "version:" + next + "\n";
        } else {
            // On a conflict nothing is stored, and the reply carries the server's conflicting
            // images in place of the newer models.
            models = conflicts;
            // The ids print in TreeSet order, as "[a, b]".
            result = "error:2:Commit Failed:" + overlap + " changed since version " + from
                    + " in a commit stored after it; update the project and commit again\n";
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        ZipOutputStream out = new ZipOutputStream(reply);
        // "result" is always the first entry of the reply.
        out.putNextEntry(new ZipEntry("result"));
        out.write(result.getBytes("UTF-8"));
        out.closeEntry();
        for (Map.Entry<String, byte[]> model : models.entrySet()) {
            out.putNextEntry(new ZipEntry(model.getKey()));
            out.write(model.getValue());
            out.closeEntry();
        }
        out.close();
        return reply.toByteArray();
    }

    /**
     * The ids of the zip's history lines (HistoryEntry.getId), each with the name of its model
     * image in the zip: TeamworkCommitter writes one image, model/0, model/1, ..., for each line
     * that is not a delete, in the lines' order; none (null) for a delete.
     */
    private static Map<String, String> imageNames(Map<String, byte[]> zip) throws IOException {
        Map<String, String> names = new LinkedHashMap<String, String>();
        String histories = text(zip.get(TeamworkCommitter.historiesEntry));
        int image = 0;
        // Lines may end in CRLF or LF. With no history entry there are no ids, and so no overlap.
        for (String line : histories == null ? new String[0] : histories.split("\r?\n")) {
            HistoryEntry entry = new HistoryEntry(line);
            if (entry.getId() != null) {
                // The image index advances only for lines that are not deletes: lines A, D, M give
                // model/0, null, model/1. A repeated id keeps its later line's mapping.
                names.put(entry.getId(), entry.getAction() == 'D' ? null : "model/" + image++);
            }
        }
        return names;
    }

    /** Each entry of the zip by its name, read from the stream, which is closed. */
    private static Map<String, byte[]> readZip(InputStream in) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        ZipInputStream zip = new ZipInputStream(in);
        try {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // read(zip) reads the current entry to its end. A repeated entry name keeps the
                // last entry.
                entries.put(entry.getName(), read(zip));
            }
        } finally {
            zip.close();
        }
        return entries;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end; with a 4096-byte buffer it never returns 0, so "> 0" ends
        // only at the end of the stream.
        for (int len = in.read(buffer); len > 0; len = in.read(buffer)) {
            bytes.write(buffer, 0, len);
        }
        return bytes.toByteArray();
    }

    private static String text(byte[] bytes) throws IOException {
        return bytes == null ? null : new String(bytes, "UTF-8");
    }

    /**
     * Starts the server on the workspace folder (made if missing). A server already started in
     * this program is kept; a port that cannot be opened is logged and nothing starts.
     */
    public static synchronized void start(File workspace) {
        // A later start is ignored, even with another workspace folder.
        if (running != null) {
            return;
        }
        if (!workspace.isDirectory() && !workspace.mkdirs()) {
            AppLog.logError(new IOException("Cannot make the workspace " + workspace));
            return;
        }
        try {
            // Loaded before the port is read, so the current options file is used.
            Settings.getInstance().load();
            String port = new ServerSetupModel(Settings.getInstance()).getPort();
            // A port that is not a number, out of range, or already in use throws here and is
            // logged below.
            WorkspaceServer server = new WorkspaceServer(workspace, Integer.parseInt(port.trim()));
            server.server.start();
            // Set only after the server has started, so a failed start can be tried again.
            running = server;
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }
}
