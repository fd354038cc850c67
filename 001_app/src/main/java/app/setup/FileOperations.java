package app.setup;

import java.io.File;
import java.util.Iterator;

import app.addon.Addon;
import app.installer.shortcut.InstallContext;
import app.task.InstallStep;
import app.util.ErrorLog;

public class FileOperations {
    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void delete(File file) {
        // listFiles is null for a plain file, so a file skips the loop and is deleted directly.
        File[] children = file.listFiles();
        for (int i = 0; i < (children == null ? 0 : children.length); i++) {
            // Children go first because File.delete removes a folder only when it is empty.
            delete(children[i]);
        }
        // A failed delete is logged and the walk continues with the rest.
        if (file.exists() && !file.delete()) {
            ErrorLog.error("Cannot delete " + file);
        }
    }

    /**
     * Records the files the step's add-ons installed (the desktop shortcut icons) in the file
     * registry, so that the uninstaller removes them.
     */
    public static void applyOperations(InstallStep step) {
        for (Iterator it = step.getAddonProcessor().getAddons().iterator(); it.hasNext();) {
            Addon addon = (Addon) it.next();
            if (Addon.DESKTOP_SHORTCUT.equals(addon.getKind())) {
                // Each desktop shortcut add-on adds an entry with share mode 0, at the same path
                // IconInstaller writes the icon to.
                InstallContext.getInstance().getSettings().getFileRegistry()
                        .addFile(IconInstaller.getStepIcon(step), 0);
            }
        }
    }
}
