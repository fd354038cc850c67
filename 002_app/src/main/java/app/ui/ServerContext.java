package app.ui;

/**
 * The connection to a teamwork server that a request goes over: its protocol, host, path and the
 * session it belongs to (ServerLocator.toLocator).
 */
public class ServerContext {

    private final String protocol;

    private final String host;

    private final String path;

    private final String sessionId;

    public ServerContext(String protocol, String host, String path, String sessionId) {
        this.protocol = protocol;
        this.host = host;
        this.path = path;
        this.sessionId = sessionId;
    }

    /** The requests begun over the connection and not ended yet (begin, end). */
    private int openRequests;

    public void begin() {
        openRequests++;
    }

    public void end() {
        // Extra calls to end never take the count below zero.
        if (openRequests > 0) {
            openRequests--;
        }
    }

    /** The server's address: protocol://host, then /path where there is one. */
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        url.append(protocol).append("://").append(host);
        if (path != null) {
            url.append(path.startsWith("/") ? "" : "/").append(path);
        }
        return url.toString();
    }
}
