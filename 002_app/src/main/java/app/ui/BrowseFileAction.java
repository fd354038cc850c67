package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * The browse button of a FilePathPanel's row: asks for a file of the panel's file filters,
 * starting at the row's path, and puts the chosen one at the top of the row's paths, selected.
 * Cancelling leaves the row as it is.
 */
class BrowseFileAction implements ActionListener {

    private final FilePathPanel panel;
    private final PathComboBox pathField;

    BrowseFileAction(FilePathPanel panel, PathComboBox pathField) {
        this.panel = panel;
        this.pathField = pathField;
    }

    public void actionPerformed(ActionEvent e) {
        Object current = pathField.getSelectedItem();
        // The chooser starts at the row's selected path as text, or at null when nothing is
        // selected. Mode 0 here, against DIRECTORIES_ONLY in BrowseListener.
        File file = FileChooserUtil.openFile(panel, current == null ? null : current.toString(), 0,
                panel.fileFilters);
        if (file != null) {
            // Index 0 puts the newest choice first, and selecting it afterwards makes it the row's
            // value.
            pathField.insertItemAt(file.getAbsolutePath(), 0);
            pathField.setSelectedItem(file.getAbsolutePath());
        }
    }
}
