package app.setup;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import app.shortcut.ShortcutSpec;
import app.util.ErrorLog;

/**
 * Writes shortcuts into "shortcuts.properties" in a folder: for each shortcut id its name, path,
 * icon, working folder and share postfix. Shortcuts already in the file stay unless replaced.
 */
public class ShortcutWriter {
    public static final String FILE_NAME = "shortcuts.properties";

    public static void write(String dir, ShortcutSpec[] shortcuts) {
        File file = new File(dir, FILE_NAME);
        try {
            // Read first so shortcuts with other ids survive; the same id has its keys replaced.
            Properties values = PropertiesFile.read(file);
            for (int i = 0; i < shortcuts.length; i++) {
                ShortcutSpec shortcut = shortcuts[i];
                // For id "launcher" the keys are "launcher.name", "launcher.path",
                // "launcher.icon", "launcher.workingDirectory" and "launcher.share".
                put(values, shortcut.getId() + ".name", shortcut.getName());
                put(values, shortcut.getId() + ".path", shortcut.getPath());
                put(values, shortcut.getId() + ".icon", shortcut.getIcon());
                put(values, shortcut.getId() + ".workingDirectory", shortcut.getWorkingDirectory());
                put(values, shortcut.getId() + ".share", shortcut.getSharePostfix());
            }
            PropertiesFile.write(file, values, "shortcuts");
        } catch (IOException e) {
            ErrorLog.error("Cannot write " + file);
            ErrorLog.log(e);
        }
    }

    private static void put(Properties values, String key, String value) {
        // A null value removes the key, so an old value from an earlier write does not linger.
        // Properties also rejects null values.
        if (value != null) {
            values.setProperty(key, value);
        } else {
            values.remove(key);
        }
    }
}
