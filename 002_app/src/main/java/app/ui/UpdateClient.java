package app.ui;

/**
 * The client of an update server: asks it for the latest version of a plug-in for a user,
 * fetching the update into the update file beside the current one.
 */
public interface UpdateClient {

    /** The latest version the server has; the update is fetched to updateFilePath. */
    int fetchLatestVersion(String domain, String userName, String updateFilePath, String currentFilePath);
}
