package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter of GIF images (*.gif) (ChooseIconAction): folders pass, so the user can move
 * through them.
 */
public class GifFileFilter extends FileFilter {

    public boolean accept(File file) {
        // Lower-cased so that .GIF and .Gif pass too. Folders pass whatever their name.
        String fileName = file.getName().toLowerCase();
        return file.isDirectory() || fileName.endsWith(".gif");
    }

    public String getDescription() {
        return Localizer.getInstance().translate("GIF images (*.gif)");
    }
}
