package app.ui;

import java.io.File;

/** Paths of the program's own files, relative to the folder it is installed in (InstallLocator). */
public final class ResourcePaths {

    private ResourcePaths() {
    }

    /** The absolute path of the file or folder at the relative path in the install folder. */
    public static String resolve(String relativePath) {
        // The result is absolute but not normalized, so ".." segments stay in the returned path.
        return new File(InstallLocator.getInstallDir(), relativePath).getAbsolutePath();
    }
}
