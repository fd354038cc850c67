package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter of PNG images (*.png) (ChooseIconAction): folders pass, so the user can move
 * through them.
 */
public class PngFileFilter extends FileFilter {

    public boolean accept(File file) {
        // Lower-cased first, so ".PNG" and ".Png" pass too. Folders always pass, so the chooser
        // can open them.
        String fileName = file.getName().toLowerCase();
        return file.isDirectory() || fileName.endsWith(".png");
    }

    public String getDescription() {
        return Localizer.getInstance().translate("PNG images (*.png)");
    }
}
