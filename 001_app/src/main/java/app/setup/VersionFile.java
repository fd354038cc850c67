package app.setup;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import app.util.ErrorLog;

/**
 * The installed version, kept in "version.properties" in the install folder.
 */
public class VersionFile {
    public static final String FILE_NAME = "version.properties";

    /** The installed version, or null when the file is missing or unreadable. */
    public static String readVersion(File installDir) {
        try {
            // A missing file and a file without a "version" key both give null.
            return PropertiesFile.read(new File(installDir, FILE_NAME)).getProperty("version");
        } catch (IOException e) {
            ErrorLog.log(e);
            return null;
        }
    }

    public static void writeVersion(File installDir, VersionInfo info) {
        // A fresh set: the file is rewritten with only these three keys, and any other key in it
        // is dropped.
        Properties values = new Properties();
        values.setProperty("name", info.getName());
        values.setProperty("version", info.getVersion());
        // The char is written as a one-character string, e.g. 'A' becomes "A".
        values.setProperty("code", String.valueOf(info.getProductCode()));
        // A null name or version has already failed above, outside this try, so it is not logged
        // here.
        try {
            PropertiesFile.write(new File(installDir, FILE_NAME), values, "installed version");
        } catch (IOException e) {
            ErrorLog.error("Cannot write the version file in " + installDir);
            ErrorLog.log(e);
        }
    }
}
