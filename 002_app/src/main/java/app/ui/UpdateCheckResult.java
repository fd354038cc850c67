package app.ui;

/**
 * The answer of an update check: whether the server has a newer version, and which.
 */
public class UpdateCheckResult {

    /**
     * Both fields start as false and 0 and are set independently.
     */
    private boolean updateAvailable;

    /**
     * Nothing ties this to updateAvailable, so a caller may set either one alone.
     */
    private int latestVersion;

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(int latestVersion) {
        this.latestVersion = latestVersion;
    }
}
