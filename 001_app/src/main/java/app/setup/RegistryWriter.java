package app.setup;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;

import app.addon.Addon;
import app.installer.shortcut.InstallContext;
import app.task.InstallStep;
import app.util.ErrorLog;

/**
 * Records a step's system integrations in "registry.properties" in the install folder: one entry
 * "step id.add-on kind" per add-on, whose value is the step whose context the add-on was built for.
 */
public class RegistryWriter {
    public static final String FILE_NAME = "registry.properties";

    public static void apply(InstallStep step) {
        // Read, change, write: entries recorded by other steps stay in the file.
        File file = new File(InstallContext.getInstance().getInstallPath(), FILE_NAME);
        try {
            Properties registry = PropertiesFile.read(file);
            for (Iterator it = step.getAddonProcessor().getAddons().iterator(); it.hasNext();) {
                Addon addon = (Addon) it.next();
                // A later add-on of the same kind in the same step overwrites the earlier entry.
                // An add-on without a context records the step's own id.
                registry.setProperty(step.getId() + "." + addon.getKind(),
                        addon.getContext() != null ? addon.getContext().getStepId() : step.getId());
            }
            PropertiesFile.write(file, registry, "system integrations");
        } catch (IOException e) {
            ErrorLog.error("Cannot write " + file);
            ErrorLog.log(e);
        }
    }
}
