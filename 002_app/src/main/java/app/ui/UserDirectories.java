package app.ui;

import java.io.File;

/** The folders of the user's own files. */
public final class UserDirectories {

    private UserDirectories() {
    }

    /** The user's workspace: the folder that holds the options file (AppContext.getUserDirectory). */
    public static File getWorkspaceDirectory() {
        // The folder is looked up through AppContext on every call, not cached here.
        return AppContext.getInstance().getUserDirectory();
    }
}
