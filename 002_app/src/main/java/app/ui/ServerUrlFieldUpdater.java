package app.ui;

import javax.swing.JTextField;

/**
 * Updates the server url field when the server name changes.
 * 
 * 
 */
public class ServerUrlFieldUpdater extends TextFieldUpdaterBase {
    private JTextField serverUrlField;

    /**
     * Creates the updater.
     * 
     * @param valueField
     *            The field containing the new value of the server.
     * @param serverUrlField
     *            The server url field to update.
     */
    public ServerUrlFieldUpdater(JTextField valueField, JTextField serverUrlField) {
        super(valueField);

        this.serverUrlField = serverUrlField;
    }

    /**
     * Updates the field.
     */
    @Override
    protected void update() {
        ServerTarget target = this.target;

        // Without a target nothing changes, not even the stored server name.
        if (target != null) {
            String serverName = this.sourceField.getText();
            String serverUrl = serverUrlField.getText();

            int nextFinsl = serverUrl.indexOf("://");

            if (nextFinsl != -1) {
                // The old name is matched only between a colon and a slash, e.g. ":old/" in a URL.
                String fromServerName = ":" + target.getServerName() + "/";
                String toServerName = ":" + serverName + "/";

                // The search starts after the scheme separator so the scheme itself is not
                // matched.
                int fromIndex = serverUrl.indexOf(fromServerName, nextFinsl + 1);

                if (fromIndex != -1) {
                    serverUrlField.setText(serverUrl.substring(0, fromIndex) + toServerName + serverUrl.substring(fromIndex + fromServerName.length()));
                }
            }

            // The new name is stored even when the URL had no matching part, so the next edit
            // compares against it.
            target.setServerName(serverName);
        }
    }
}
