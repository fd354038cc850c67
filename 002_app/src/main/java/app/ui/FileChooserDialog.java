package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Picks a folder (or several), starting in the given one. showDialog answers 0 when the user
 * approves a choice.
 */
public class FileChooserDialog extends FileDialog {

    private static final long serialVersionUID = 1L;

    public FileChooserDialog(File directory) {
        // Only folders can be chosen.
        setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // A null folder makes the chooser start in its default folder.
        setCurrentDirectory(directory);
    }

    /**
     * Shows the dialog over the component; the dialog is modal (a file chooser's always is),
     * whatever the flag says.
     */
    public int showDialog(Component parent, boolean modal) {
        // The approve button reads the translated "Select".
        return showDialog(parent, Localizer.getInstance().translate("Select"));
    }
}
