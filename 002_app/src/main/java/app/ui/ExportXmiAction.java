package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * Toolbar › Export XMI...: exports the open project to an XMI file the user chooses
 * (XmiProjectExporter); a name without the ".xmi" extension gets it.
 */
public class ExportXmiAction extends ToolbarAction {

    public ExportXmiAction() {
        super(Localizer.getInstance().translate("Export XMI..."), IconLoader.loadIcon("icons/VPUML/toolbar/ExportXMI.png"), true);
        // X is the toolbar action's mnemonic.
        setMnemonic('X');
    }

    protected boolean isAvailable() {
        return ProjectSession.getInstance().isOpen();
    }

    protected void performAction(ActionEvent event) {
        ExportDialog dialog = new ExportDialog(ProjectFrame.getInstance(),
                Localizer.getInstance().translate("Export XMI"), "xmi",
                Localizer.getInstance().translate("XMI files (*.xmi)"), Application.getInstance().getRecentPaths().getAll());
        if (dialog.showDialog() == ExportDialog.RESULT_OK) {
            File file = dialog.getOutputFile();
            // The path is added to the recent paths only after a successful export, so a failed
            // file never enters the list.
            if (exportTo(file)) {
                Application.getInstance().getRecentPaths().add(file.getAbsolutePath());
            }
        }
    }

    /** Exports the open project to the file and says how many elements it holds; a failure is reported. */
    public boolean exportTo(File file) {
        try {
            // The count returned is the number of model elements written, shown to the user below.
            int count = new XmiProjectExporter().export(ProjectSession.getInstance().getProject(), file, null);
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "{0} model elements exported to {1}.", new String[] {String.valueOf(count), file.getPath()}),
                    ProductInfo.productName, JOptionPane.INFORMATION_MESSAGE);
            return true;
        } catch (Exception e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "Cannot export the project to {0}.", new String[] {file.getPath()}), ProductInfo.productName,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
