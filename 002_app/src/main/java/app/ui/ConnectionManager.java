package app.ui;

/**
 * Gives the connections to a teamwork server (ResetPasswordCommand, ProjectDataLoader): one for
 * the server a request names, or for the server the program is logged in to (getInstance).
 */
class ConnectionManager {

    /**
     * Starts with no server, so getConnection gives null until setServer is called.
     */
    private static ConnectionManager instance = new ConnectionManager(null);

    private final ServerContext server;

    private ConnectionManager(ServerContext server) {
        this.server = server;
    }

    static ConnectionManager forContext(ServerContext server) {
        return new ConnectionManager(server);
    }

    static ConnectionManager getInstance() {
        return instance;
    }

    /** Sets the server the program is logged in to. */
    static void setServer(ServerContext server) {
        // Replaces the instance; managers handed out earlier keep the old server.
        instance = new ConnectionManager(server);
    }

    /** A connection to the server; null where no server is named. */
    ClientConnection getConnection() {
        // A new connection on each call; none is shared between callers.
        return server == null || server.getUrl() == null ? null : new ClientConnection();
    }
}
