package app.cache;

import java.io.File;

import app.installer.shortcut.InstallContext;
import app.setup.FileOperations;

/**
 * The products' temporary files, in the "tmp" folder of the install folder.
 */
public class TempFiles {
    public static void clear() {
        File[] files = new File(InstallContext.getInstance().getInstallPath(), "tmp").listFiles();
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // cleared.
        for (int i = 0; i < (files == null ? 0 : files.length); i++) {
            FileOperations.delete(files[i]);
        }
    }
}
