package app.registry;

import java.io.File;

import app.installer.shortcut.InstallContext;
import app.setup.ShortcutWriter;
import app.shortcut.ShortcutSpec;

/**
 * Records installed shortcuts in the shortcut file of the install folder (under the install4j
 * runtime the listener sets it from the installer's context), or of the working folder where no
 * install folder has been set.
 */
public class ShortcutRegistry {
    public static void register(ShortcutSpec[] shortcuts) {
        InstallContext context = InstallContext.getInstance();
        // With no install folder set, "." stands for the working folder, and getAbsolutePath hands
        // the writer an absolute path either way.
        File dir = context.getInstallDir() != null ? context.getInstallPath() : new File(".");
        ShortcutWriter.write(dir.getAbsolutePath(), shortcuts);
    }
}
