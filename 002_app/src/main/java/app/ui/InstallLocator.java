package app.ui;

import java.io.File;

/**
 * Where the product is installed: the folder the program is started from.
 */
public final class InstallLocator {

    private InstallLocator() {
    }

    /**
     * The install folder, ending with a separator so that file names can be appended to it.
     */
    public static String getInstallDir() {
        return new File(System.getProperty("user.dir")).getAbsolutePath() + File.separator;
    }
}
