package app.ui;

/**
 * The teamwork server the modeler connects to: its host and port, kept in the options file
 * (teamwork.host, teamwork.port; localhost and 80 until set), and whether the server's licence
 * is valid.
 */
public class ServerSetupModel {

    static final String HOST_KEY = "teamwork.host";
    static final String PORT_KEY = "teamwork.port";

    private final Settings settings;

    public ServerSetupModel(Settings settings) {
        this.settings = settings;
    }

    public String getHost() {
        String host = settings.get(HOST_KEY);
        // A default is not written back, so the file stays without the key until it is set.
        return host == null ? "localhost" : host;
    }

    public void setHost(String host) {
        // Each setter saves at once; a failed save is only logged, and the value stays held in
        // memory.
        settings.put(HOST_KEY, host);
        save();
    }

    public String getPort() {
        String port = settings.get(PORT_KEY);
        // The port is kept as text and is not checked as a number here.
        return port == null ? "80" : port;
    }

    public void setPort(String port) {
        settings.put(PORT_KEY, port);
        save();
    }

    private void save() {
        try {
            settings.save();
        } catch (java.io.IOException e) {
            AppLog.logError(e);
        }
    }

    /**
     * Whether the server answers at its check URL with the host and port kept here: the server
     * page's connection check (ServerCheckStep), made without showing the page (com.vp.cmd
     * programs).
     */
    public boolean isServerAnswering() {
        return new ServerCheckStep(this, true, false).checkServerConnection();
    }

    /**
     * Whether a valid licence key is installed. No licence key can be checked in this build, so
     * the answer is no.
     */
    public boolean hasValidLicense() {
        return false;
    }
}
