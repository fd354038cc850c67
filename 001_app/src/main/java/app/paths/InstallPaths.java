package app.paths;

/**
 * The install folder's launcher and icon folders as the shortcut listener names them.
 */
public class InstallPaths {
    /**
     * These are copied from app.task.InstallPaths when this class loads, and later reassignment on
     * either side is not mirrored.
     */
    public static String vpSuiteDir = app.task.InstallPaths.BIN_DIR;
    public static String productDir = app.task.InstallPaths.LAUNCHER_DIR;
    public static String iconDir = app.task.InstallPaths.ICON_DIR;
}
