/*
 * Handles the browse action of an ExportDialog by asking FileChooserUtil for a save target,
 * starting from the combo box's selected path and filtered by an ExportFileFilter.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.filechooser.FileFilter;

// browse action listener class with filter
class BrowseActionListener implements ActionListener {
    final ExportDialog owner;

    BrowseActionListener(ExportDialog owner) {
	this.owner = owner;
    }
	
    public void actionPerformed(ActionEvent e) {
	// select the target file
	File file = FileChooserUtil.saveFile(
	    owner.parentWindow,
	    (String) owner.pathComboBox.getSelectedItem(),
	    0,
	    new FileFilter[]{
		new ExportFileFilter(owner)
	    }
	);

	if (file != null) {
	    // A chosen path is inserted at index 0 and selected; a null result leaves the combo box
	    // unchanged.
	    owner.pathComboBox.insertItemAt(
		file.getAbsolutePath(), 0
	    );
	    owner.pathComboBox.setSelectedItem(
		file.getAbsolutePath()
	    );
	}
    }
}
