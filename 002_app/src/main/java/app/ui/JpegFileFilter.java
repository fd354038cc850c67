package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter of JPEG images (*.jpg, *.jpeg) (ChooseIconAction): folders pass, so the user can move
 * through them.
 */
public class JpegFileFilter extends FileFilter {

    public boolean accept(File file) {
        // Lowercased, so ".JPG" and ".Jpeg" pass too.
        String fileName = file.getName().toLowerCase();
        return file.isDirectory() || fileName.endsWith(".jpg") || fileName.endsWith(".jpeg");
    }

    public String getDescription() {
        return Localizer.getInstance().translate("JPEG images (*.jpg, *.jpeg)");
    }
}
