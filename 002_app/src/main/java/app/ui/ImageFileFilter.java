package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter of Images (*.png, *.gif, *.jpg, *.jpeg, *.bmp) (ChooseIconAction): folders pass, so the user can move
 * through them.
 */
public class ImageFileFilter extends FileFilter {

    public boolean accept(File file) {
        // Lower-cased so "PHOTO.JPG" passes too. Only the name is tested, not the file's content.
        String fileName = file.getName().toLowerCase();
        return file.isDirectory() || fileName.endsWith(".png") || fileName.endsWith(".gif") || fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".bmp");
    }

    public String getDescription() {
        return Localizer.getInstance().translate("Images (*.png, *.gif, *.jpg, *.jpeg, *.bmp)");
    }
}
