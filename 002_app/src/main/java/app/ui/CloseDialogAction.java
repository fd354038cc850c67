package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>This is a action listener used for the CLOSE button on the export dialog. 
 * It sets the dialog's result to the close value, and closes the dialog.
 * </p>
 */
class CloseDialogAction implements ActionListener {

    final ExportDialog dialog;

    CloseDialogAction(ExportDialog exportDialog) {
        dialog = exportDialog;
    }

    public void actionPerformed(ActionEvent event) {
        // Marks a close, as distinct from the result set after an export.
        dialog.setResult(ExportDialog.RESULT_CANCEL);
        dialog.closeDialog();

    }
}
