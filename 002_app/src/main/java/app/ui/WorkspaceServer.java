package app.ui;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The teamwork server (TeamworkServer's start): it keeps its workspace in a folder, holds a
 * project made with the initializers registered before it starts (TeamworkPlugin's server,
 * storage, access and notification components and server handler), and answers the client on
 * this machine (localhost) at the port of the options file (teamwork.port, 80 until set, as the
 * client's ServerSetupModel reads it) under the web application ServerCheckStep asks
 * (vpteamwork), its connection check first.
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
