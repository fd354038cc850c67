package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/** Asks the user for a directory. */
public final class DirectoryChooser {

    private DirectoryChooser() {
    }

    /** The absolute path of the directory chosen, starting at the given path; null when cancelled. */
    public static String choose(Component parent, String path) {
        // A null path opens the chooser in its default directory.
        JFileChooser chooser = new JFileChooser(path == null ? null : new File(path));
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Also null where the chooser is approved with no file selected.
        if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION || chooser.getSelectedFile() == null) {
            return null;
        }
        return chooser.getSelectedFile().getAbsolutePath();
    }
}
