package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Finds a driver's jar files in the drivers folder: the full paths of those that are there. */
public class DriverFileResolver {

    private final File folder;

    public DriverFileResolver(File folder) {
        this.folder = folder;
    }

    /** The paths of the driver's files found in the folder; null for no driver. */
    public String[] resolve(DriverRegistry.Entry driver) {
        if (driver == null) {
            return null;
        }
        String[] names = driver.getFileNames();
        List<String> found = new ArrayList<String>();
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            // isFile skips names that are missing or are folders. The result keeps the driver's
            // order and may be shorter than the list of names, or empty.
            if (file.isFile()) {
                // The path is absolute, so it holds whatever the current directory is.
                found.add(file.getAbsolutePath());
            }
        }
        return found.toArray(new String[found.size()]);
    }
}
