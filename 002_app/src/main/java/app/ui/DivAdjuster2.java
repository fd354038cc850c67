package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The "..." button of Export XPDL's file path: a save dialog for an XPDL file, opened at the path
 * typed (else the folder last chosen); the file chosen, with ".xpdl" added to a name without an
 * extension, goes to the top of the path list, chosen.
 */
class DivAdjuster2 implements ActionListener {

    private final ExportXpdlDialog owner;

    DivAdjuster2(ExportXpdlDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        FileDialog dialog = new FileDialog();
        dialog.setDialogTitle(Localizer.getInstance().translate("Export XPDL"));
        dialog.setFileFilter(new FileNameExtensionFilter(Localizer.getInstance().getText("XPDL file (*.xpdl)"), "xpdl"));
        File typed = owner.getFile();
        // A blank path field falls back to the last folder, even when getFile gives a file.
        if (typed != null && owner.getFilePath().trim().length() > 0) {
            dialog.setSelectedFile(typed.getAbsoluteFile());
        } else if (FileDialogHistory.getLastDirectory() != null) {
            dialog.setCurrentDirectory(FileDialogHistory.getLastDirectory());
        }
        // Cancelling, or approving with no file, leaves the path list untouched.
        if (dialog.showSaveDialog(SwingUtilities.getRoot(owner)) != JFileChooser.APPROVE_OPTION || dialog.getSelectedFile() == null) {
            return;
        }
        // Remembered before the list changes, so the next dialog opens in this folder.
        FileDialogHistory.remember(dialog);
        String path = owner.toXpdlPath(dialog.getSelectedFile());
        PathComboBox combo = ExportXpdlDialog.getPathCombo(owner);
        // Removed first so the path is listed once, at the top, e.g. [b, a] with a chosen gives
        // [a, b].
        combo.removeItem(path);
        combo.insertItemAt(path, 0);
        combo.setSelectedIndex(0);
    }
}
