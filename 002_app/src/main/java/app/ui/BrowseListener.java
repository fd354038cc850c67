package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

/** Export XML's "..." button: a folder chosen becomes the output destination. */
class BrowseListener implements ActionListener {

    private final ExportXmlPanel panel;

    BrowseListener(ExportXmlPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // Starts at the current output path and offers only folders. A null (nothing chosen)
        // leaves the destination as it is.
        File dir = FileChooserUtil.openFile(panel, panel.getOutputPath(), JFileChooser.DIRECTORIES_ONLY, null);
        if (dir != null) {
            panel.addOutputDirectory(dir);
        }
    }
}
