package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The filter of a path editor's file chooser (FilePathEditor): any file, and the folders to reach
 * it.
 */
public class EditorFileFilter extends FileFilter {

    public boolean accept(File file) {
        // Every file and folder passes, so folders can be opened to reach files.
        return true;
    }

    public String getDescription() {
        return Localizer.getInstance().translate("All Files");
    }
}
