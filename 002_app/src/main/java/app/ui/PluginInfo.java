package app.ui;

/**
 * What an update check needs of an installed plug-in: the folder it is installed in, the name of
 * its update file, the server and user it is updated from, and its installed version.
 */
public class PluginInfo {

    /**
     * All values are kept exactly as given, with no checks, null included.
     */
    private final String installPath;
    private final String updateFileName;
    private final UpdateServer server;
    private final String userName;
    /**
     * The installed version, as an int, for comparison with what the server offers.
     */
    private final int version;

    public PluginInfo(String installPath, String updateFileName, UpdateServer server, String userName, int version) {
        this.installPath = installPath;
        this.updateFileName = updateFileName;
        this.server = server;
        this.userName = userName;
        this.version = version;
    }

    public String getInstallPath() {
        return installPath;
    }

    public String getUpdateFileName() {
        return updateFileName;
    }

    public UpdateServer getServer() {
        return server;
    }

    public String getUserName() {
        return userName;
    }

    public int getVersion() {
        return version;
    }
}
