package app.setup;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import app.installer.shortcut.InstallContext;
import app.util.ErrorLog;

/**
 * The system properties a product runs with, kept in "system.properties" in the install folder.
 */
public class SystemSettings {
    public static final String FILE_NAME = "system.properties";

    private final Properties values;

    /**
     * Private: instances come only from load.
     */
    private SystemSettings(Properties values) {
        this.values = values;
    }

    /** Reads the install folder's settings; a missing or unreadable file gives none. */
    public static SystemSettings load() {
        File file = new File(InstallContext.getInstance().getInstallPath(), FILE_NAME);
        try {
            return new SystemSettings(PropertiesFile.read(file));
        } catch (IOException e) {
            ErrorLog.log(e);
            return new SystemSettings(new Properties());
        }
    }

    /** Sets each setting as a system property of this process. */
    public static void apply(SystemSettings settings) {
        // Only the file's own entries are walked. All keys and values are strings, since they were
        // loaded from a properties file.
        for (Iterator it = settings.values.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // This overrides any existing property of the same name for the whole process.
            System.setProperty((String) entry.getKey(), (String) entry.getValue());
        }
    }
}
