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
        // Once an add-in jar was found, it wins over the working folder.
        if (addinDir != null) {
            return addinDir;
        }
        // The working folder is used when no add-in jar was found, with the separator appended as
        // the contract requires.
        return new File(System.getProperty("user.dir")).getAbsolutePath() + File.separator;
    }

    /** The install folder's path, without the trailing separator (as passed to a child process). */
    public static String getInstallPath() {
        String dir = getInstallDir();
        // Only one trailing separator is cut, and a one-character path such as "/" is kept whole:
        // "/opt/app/" gives "/opt/app".
        return dir.endsWith(File.separator) && dir.length() > 1 ? dir.substring(0, dir.length() - 1) : dir;
    }

    /** The folder of the add-in's jar, where the program runs as an IDE's add-in; else null. */
    private static String addinDir;

    /**
     * Inside JDeveloper the working folder is the IDE's: the product is installed where the
     * add-in's jar lies. Run from a classes folder, the working folder stays the install folder.
     */
    /** As in JDeveloper: the OpenTool's jar lies in the install folder. */
    public static void initJBuilder() {
        initJDeveloper();
    }

    public static void initJDeveloper() {
        java.security.CodeSource source = InstallLocator.class.getProtectionDomain().getCodeSource();
        // Only a code source that is a local file can give a folder; otherwise addinDir stays
        // null.
        if (source == null || source.getLocation() == null || !"file".equals(source.getLocation().getProtocol())) {
            return;
        }
        try {
            // toURI decodes escaped characters such as spaces, which the raw URL path would keep
            // escaped.
            File location = new File(source.getLocation().toURI());
            // Only a jar file sets the folder; a classes directory leaves the working folder in
            // use.
            if (location.isFile()) {
                addinDir = location.getAbsoluteFile().getParentFile().getPath() + File.separator;
            }
        } catch (java.net.URISyntaxException e) {
            // On a bad URI the error is logged and the working folder stays in use.
            Log.logException(e);
        }
    }
}
