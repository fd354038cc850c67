package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * <p>This is an anonymous inner-class type adapter for the browse button used on the 
 * export dialog box. This particular action brings up a file chooser dialog, allowing the
 * user to choose his location of choice, and subsequently updates the path text field 
 * with the selected value (or nothing if none selected)
 * </p>
 */
class ExportPathListener implements ActionListener {

    final ExportDialog dialog;

    ExportPathListener(ExportDialog exportDialog) {
        dialog = exportDialog;
    }

    public void actionPerformed(ActionEvent event) {

        FileDialog dialog = new FileDialog();
        dialog.setTitleText("Export Diagram");
        dialog.setMode(0);
        dialog.setFilter(new ExportFileFilter());

        // This local dialog shadows the field, so this.dialog is the export dialog and dialog is
        // the file chooser.
        String path = this.dialog.pathField.getText();
        File myExportFile;
        if (path.length() == 0) {
            // With an empty path field, the chooser starts from the last export file.
            myExportFile = ExportPreferences.getLastExportFile();
        } else {
            myExportFile = new File(path);
        }
        dialog.setInitialFile(myExportFile);

        // Any result but an approved choice leaves the field
        // unchanged.
        if (dialog.open(SwingUtilities.getRoot(this.dialog)) == JFileChooser.APPROVE_OPTION) {
            String toBePut = dialog.getChosenFile().getAbsolutePath();
            // The extension check ignores case, so "x.ELP" is kept as is and not given a second
            // ".elp".
            if (!toBePut.toLowerCase().endsWith(".elp")) {
                toBePut = new StringBuffer(toBePut).append(".elp").toString();
            }
            this.dialog.pathField.setText(toBePut);
            ExportPreferences.setLastExportFile(new File(toBePut));
            
        }
    }
}
