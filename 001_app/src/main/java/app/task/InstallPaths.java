package app.task;

import java.io.File;

/**
 * Folders inside the install folder, each ending with a separator.
 */
public class InstallPaths {
    /**
     * Each ends with File.separator, so a file name can be appended directly.
     */
    public static final String BIN_DIR = "bin" + File.separator;
    public static final String LAUNCHER_DIR = "launcher" + File.separator;
    public static final String ICON_DIR = "resources" + File.separator + "icons" + File.separator;
}
