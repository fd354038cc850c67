package app.ui;

/**
 * The connection to the teamwork server. No client in the build opens one, so the program runs
 * unconnected.
 */
class ServerConnection {

    private static final ServerConnection instance = new ServerConnection();

    private boolean connected;

    static ServerConnection getInstance() {
        return instance;
    }

    boolean isConnected() {
        return connected;
    }
}
