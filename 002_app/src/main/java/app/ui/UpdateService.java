package app.ui;

import java.io.File;

/**
 * Where a plug-in's files lie for an update: its current jar (named by the service) and the
 * update file in its install folder, and the client that asks the update server.
 */
public class UpdateService {

    private final String jarName;

    private final UpdateClient client;

    public UpdateService(String jarName, UpdateClient client) {
        this.jarName = jarName;
        this.client = client;
    }

    /** The installed jar in the install folder. */
    public File getCurrentFile(File installDir) {
        // The jar name is fixed for the service, so only the install folder varies.
        return new File(installDir, jarName);
    }

    /** The file the update is fetched to, in the install folder. */
    public File getUpdateFile(File installDir, String updateFileName) {
        // The name comes from the caller. Passing jarName would make the update file and the
        // current file the same file.
        return new File(installDir, updateFileName);
    }

    public UpdateClient getUpdateClient() {
        return client;
    }
}
