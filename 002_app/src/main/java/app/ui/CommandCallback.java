package app.ui;

/** What a plug-in command is given to reach the main window with: the frame's plug-in host. */
public class CommandCallback {

    private final PluginHost host;

    public CommandCallback(PluginHost host) {
        // Only the host is handed on; a command reaches the window through it.
        this.host = host;
    }

    public PluginHost getHost() {
        return host;
    }
}
