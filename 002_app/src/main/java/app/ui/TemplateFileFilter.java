package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** File chooser filter for packed templates (".zip"). */
public class TemplateFileFilter extends FileFilter {

    public boolean accept(File file) {
        // Directories pass so the user can browse into them; the match ignores case, so ".ZIP"
        // counts.
        return file.isDirectory() || file.getName().toLowerCase().endsWith(TemplateProfile.PACK_FILE_EXT);
    }

    public String getDescription() {
        return "Packed templates (*.zip)";
    }
}
