package app.ui;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Where the help file is: the jar that holds the help set and the help id tables
 * (DefaultHelpHandler.helpIdePath, helpMapperPath).
 */
public class HelpConfig {

    /** The option (Settings) that holds the path of the help file. */
    static final String FILE_OPTION = "help.file";

    private static final HelpConfig instance = new HelpConfig();

    private String loaderPath;

    private ClassLoader loader;

    public static HelpConfig getInstance() {
        return instance;
    }

    /** The option help.file; where it is not set, help.jar in the install folder. */
    public String getHelpFilePath() {
        String path = Settings.getInstance().get(FILE_OPTION);
        // A blank option counts as unset; a set value is used trimmed.
        if (path == null || path.trim().length() == 0) {
            // Joined with no separator in between.
            return InstallLocator.getInstallDir() + "help.jar";
        }
        return path.trim();
    }

    /**
     * A class loader over the help file, through which the help handlers find the help set and
     * their id tables; made again when the path changes.
     */
    synchronized ClassLoader getHelpClassLoader() throws MalformedURLException {
        String path = getHelpFilePath();
        // Synchronized, so concurrent callers do not build two loaders for one path; the path is
        // read on each call, so a changed option takes effect on the next call.
        if (loader == null || !path.equals(loaderPath)) {
            // The parent is this class's loader, which is asked first, before the help file.
            loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()},
                    HelpConfig.class.getClassLoader());
            loaderPath = path;
        }
        return loader;
    }
}
