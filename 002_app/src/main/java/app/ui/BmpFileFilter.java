package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter of BMP images (*.bmp) (ChooseIconAction): folders pass, so the user can move
 * through them.
 */
public class BmpFileFilter extends FileFilter {

    public boolean accept(File file) {
        // The name is lower-cased, so ".BMP" and ".Bmp" also pass.
        String fileName = file.getName().toLowerCase();
        // Folders always pass so the chooser can be browsed.
        return file.isDirectory() || fileName.endsWith(".bmp");
    }

    public String getDescription() {
        return Localizer.getInstance().translate("BMP images (*.bmp)");
    }
}
