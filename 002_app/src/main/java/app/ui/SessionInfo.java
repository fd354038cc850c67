package app.ui;

/**
 * This run of the modeler. A child process started for it (the report writer) is told the
 * session's id, so that it knows which run it belongs to.
 */
public final class SessionInfo {

    /**
     * Made when the class loads, so the id stays fixed for the whole run.
     */
    private static final SessionInfo INSTANCE = new SessionInfo();

    /** The time this run started, in milliseconds, as its id. */
    private final long sessionId = System.currentTimeMillis();

    private SessionInfo() {
    }

    public static SessionInfo getInstance() {
        return INSTANCE;
    }

    public long getSessionId() {
        return sessionId;
    }
}
