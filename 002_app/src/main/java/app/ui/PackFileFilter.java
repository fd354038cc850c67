package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for the jar a plug-in is packed into.
 */
public class PackFileFilter extends FileFilter {

    /**
     * Directories always pass so the user can navigate.
     */
    public boolean accept(File file) {
        // Case is ignored, so "Tools.JAR" passes; any directory passes, whatever its name.
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".jar");
    }

    public String getDescription() {
        return "Plug-in pack files (*.jar)";
    }
}
