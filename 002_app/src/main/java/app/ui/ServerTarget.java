package app.ui;

/**
 * The server a field updater keeps its fields in step with: the name it has now.
 */
public interface ServerTarget {

    /**
     * Read it each time rather than keeping it, since setServerName can change it.
     */
    String getServerName();

    void setServerName(String serverName);
}
