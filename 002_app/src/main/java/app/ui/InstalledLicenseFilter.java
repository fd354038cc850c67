package app.ui;

import java.io.File;
import java.io.FileFilter;

/**
 * The licence keys installed in the server's folder (files named *.zvpl), which an import backs up.
 */
class InstalledLicenseFilter implements FileFilter {

    private final ServerCheckStep step;

    InstalledLicenseFilter(ServerCheckStep step) {
        this.step = step;
    }

    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase().endsWith(".zvpl");
    }
}
