package app.ui;

import java.io.File;

/** Makes the resolver of driver files over the "jdbc" folder of the user's workspace. */
public class DriverFileResolverFactory {

    public DriverFileResolver create() {
        // Each call makes a new resolver, so the workspace directory is read again every time.
        return new DriverFileResolver(new File(UserDirectories.getWorkspaceDirectory(), "jdbc"));
    }
}
