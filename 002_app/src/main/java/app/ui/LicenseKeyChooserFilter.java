package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter of licence keys: folders and *.zvpl files.
 */
class LicenseKeyChooserFilter extends FileFilter {

    private final ServerCheckStep step;

    LicenseKeyChooserFilter(ServerCheckStep step) {
        this.step = step;
    }

    public boolean accept(File file) {
        // Folders are accepted so the chooser can browse into them; the extension check ignores
        // case.
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".zvpl");
    }

    public String getDescription() {
        return "License Key (*.zvpl)";
    }
}
