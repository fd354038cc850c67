package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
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
 * the project's zip) stored in the workspace as PROJECTID/VERSION.zip, the version one past the
 * one the client sent, which the reply's "result" gives back (CheckInParser's "version:N").
 */
public class WorkspaceServer {

    private static WorkspaceServer running;

    private final File workspace;
    private final Project2 project;
    private final HttpServer server;

    private WorkspaceServer(File workspace, int port) throws IOException {
        this.workspace = workspace;
        this.project = new Project2();
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/" + ServerCheckStep.WEB_APP_NAME + "/CheckTeamworkServerConnection",
                new HttpHandler() {
                    public void handle(HttpExchange exchange) throws IOException {
                        exchange.sendResponseHeaders(200, -1);
                        exchange.close();
                    }
                });
        server.createContext("/" + ServerCheckStep.WEB_APP_NAME, new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    String query = exchange.getRequestURI().getRawQuery();
                    if (!"POST".equals(exchange.getRequestMethod()) || query == null
                            || !("&" + query + "&").contains("&actionType=11&")) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    byte[] reply = commit(exchange.getRequestBody());
                    if (reply == null) {
                        exchange.sendResponseHeaders(400, -1);
                        return;
                    }
                    exchange.sendResponseHeaders(200, reply.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(reply);
                    out.close();
                } finally {
                    exchange.close();
                }
            }
        });
    }

    /**
     * Stores a commit's zip under the project's folder of the workspace and answers the zipped
     * "result" with the new version; a request without a usable project id or version is refused
     * (null).
     */
    private synchronized byte[] commit(InputStream request) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int len = request.read(buffer); len > 0; len = request.read(buffer)) {
            body.write(buffer, 0, len);
        }
        String projectId = null;
        String version = null;
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body.toByteArray()));
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            if (TeamworkCommitter.projectIdEntry.equals(entry.getName())) {
                projectId = IOUtil.readText(zip);
            } else if (TeamworkCommitter.teamworkVersionEntry.equals(entry.getName())) {
                version = IOUtil.readText(zip);
            }
        }
        if (projectId == null || projectId.length() == 0 || version == null
                || !projectId.matches("[A-Za-z0-9_.-]+") || projectId.startsWith(".")) {
            return null;
        }
        int next;
        try {
            next = Integer.parseInt(version.trim()) + 1;
        } catch (NumberFormatException e) {
            return null;
        }
        File folder = new File(workspace, projectId);
        folder.mkdirs();
        OutputStream stored = new FileOutputStream(new File(folder, next + ".zip"));
        try {
            stored.write(body.toByteArray());
        } finally {
            stored.close();
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        ZipOutputStream out = new ZipOutputStream(reply);
        out.putNextEntry(new ZipEntry("result"));
        out.write(("version:" + next + "\n").getBytes("UTF-8"));
        out.closeEntry();
        out.close();
        return reply.toByteArray();
    }

    /**
     * Starts the server on the workspace folder (made if missing). A server already started in
     * this program is kept; a port that cannot be opened is logged and nothing starts.
     */
    public static synchronized void start(File workspace) {
        if (running != null) {
            return;
        }
        if (!workspace.isDirectory() && !workspace.mkdirs()) {
            AppLog.logError(new IOException("Cannot make the workspace " + workspace));
            return;
        }
        try {
            String port = new ServerSetupModel(Settings.getInstance()).getPort();
            WorkspaceServer server = new WorkspaceServer(workspace, Integer.parseInt(port.trim()));
            server.server.start();
            running = server;
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }
}
