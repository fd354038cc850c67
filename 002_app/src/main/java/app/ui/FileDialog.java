package app.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * The modeler's file dialog: a file chooser set up through setters of its own. The style is the
 * chooser's selection mode (files, folders, or both); the mode says whether it saves (0) or opens
 * (1); a result of 0 is an approved choice.
 */
public class FileDialog extends JFileChooser {

    private static final long serialVersionUID = 1L;

    /**
     * 0 until setMode, so a dialog saves unless set to open.
     */
    private int mode;

    public void setDialogStyle(int style) {
        setFileSelectionMode(style);
    }

    public void setAcceptAllFilter(boolean used) {
        setAcceptAllFileFilterUsed(used);
    }

    public void setMultiSelection(boolean multiple) {
        setMultiSelectionEnabled(multiple);
    }

    public void setAllowMultipleSelection(boolean multiple) {
        // Same as setMultiSelection.
        setMultiSelectionEnabled(multiple);
    }

    public void setTitleText(String title) {
        setDialogTitle(title);
    }

    public void setFileHiding(boolean hiding) {
        setFileHidingEnabled(hiding);
    }

    public void addFilter(FileFilter filter) {
        addChoosableFileFilter(filter);
    }

    public void selectFilter(FileFilter filter) {
        setFileFilter(filter);
    }

    /** Only the given filter is offered. */
    public void setFilter(FileFilter filter) {
        // The list is emptied and the accept-all entry turned off, so only this filter stays.
        resetChoosableFileFilters();
        setAcceptAllFileFilterUsed(false);
        setFileFilter(filter);
    }

    public void setPreview(JComponent preview) {
        setAccessory(preview);
    }

    public void setDirectory(File directory) {
        setCurrentDirectory(directory);
    }

    public void setFile(File file) {
        setSelectedFile(file);
    }

    /** The file chosen first: its folder is shown and the file selected; null leaves both. */
    public void setInitialFile(File file) {
        if (file != null) {
            // Absolute, so a bare file name still has a parent folder to show.
            setCurrentDirectory(file.getAbsoluteFile().getParentFile());
            setSelectedFile(file);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Shows the dialog as its mode says (0 saves, 1 opens). */
    public int open(Component parent) {
        // Any mode but 1 saves.
        return mode == 1 ? showOpen(parent) : showSave(parent);
    }

    public int showOpen(Component parent) {
        return showOpenDialog(parent);
    }

    public int showSave(Component parent) {
        return showSaveDialog(parent);
    }

    public File getFile() {
        return getSelectedFile();
    }

    public File getChosenFile() {
        // Same as getFile.
        return getSelectedFile();
    }

    /** The files chosen; with one file allowed, that one. */
    public File[] getFiles() {
        if (isMultiSelectionEnabled()) {
            return getSelectedFiles();
        }
        File file = getSelectedFile();
        // An empty array, never null, where nothing is chosen.
        return file == null ? new File[0] : new File[] {file};
    }

    {
        // A file dialog opens in the folder where the last file was chosen (FileDialogHistory).
        if (FileDialogHistory.getLastDirectory() != null) {
            // Runs before a subclass's constructor body, so a folder set there, as in
            // FileChooserDialog, wins.
            setCurrentDirectory(FileDialogHistory.getLastDirectory());
        }
    }
}
