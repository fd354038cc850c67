package app.ui;

import java.io.File;

/**
 * Turns the locations of generated documents (relative, or absolute file paths) into files under
 * the folder the user chose for the BPEL generation.
 */
public class UriResolver {

    private File baseFolder;

    public void setBaseFolder(File baseFolder) {
        this.baseFolder = baseFolder;
    }

    public File getBaseFolder() {
        return baseFolder;
    }

    /** The file of the location: an absolute path as it is, a relative one under the base folder. */
    public File resolve(String location) {
        File file = new File(location);
        // With no base folder, a relative location stays relative to the working folder. For
        // example, "out/a.bpel" under base "/gen" becomes "/gen/out/a.bpel".
        return file.isAbsolute() || baseFolder == null ? file : new File(baseFolder, location);
    }
}
