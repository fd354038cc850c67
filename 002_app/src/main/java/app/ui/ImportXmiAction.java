package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Toolbar › Import XMI...: imports the model elements and diagrams of an XMI file the user
 * chooses into the open project (XmiProjectImporter) and shows them in the model tree.
 */
public class ImportXmiAction extends ToolbarAction {

    public ImportXmiAction() {
        super(Localizer.getInstance().translate("Import XMI..."), IconLoader.loadIcon("icons/VPUML/toolbar/ImportXMI.png"), true);
        setMnemonic('I');
    }

    protected boolean isAvailable() {
        return ProjectSession.getInstance().isOpen();
    }

    protected void performAction(ActionEvent event) {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(ProjectFrame.getInstance()) == JFileChooser.APPROVE_OPTION) {
            importFrom(chooser.getSelectedFile());
        }
    }

    /** Imports the file into the open project; a file that is no XMI model is reported. */
    public boolean importFrom(File file) {
        Project2 project = ProjectSession.getInstance().getProject();
        XmiProjectImporter importer = new XmiProjectImporter();
        try {
            // Any failure, whether reading the file or making elements, ends in the catch below,
            // and the project is then not marked changed.
            int count = importer.importFile(project, file);
            project.setDirty(true);
            ProjectFrame.getInstance().refreshModelTree();
            String message = Localizer.getInstance().format("{0} model elements imported from {1}.",
                    new String[] {String.valueOf(count), file.getPath()});
            // Elements of unknown kinds are counted apart and named only where there were some.
            if (importer.getSkipped() > 0) {
                message += "\n" + Localizer.getInstance().format("{0} elements of unknown kinds were left out.",
                        new String[] {String.valueOf(importer.getSkipped())});
            }
            DialogUtil.showMessage(ProjectFrame.getInstance(), message, ProductInfo.productName,
                    JOptionPane.INFORMATION_MESSAGE);
            return true;
        } catch (Exception e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "Cannot import {0}.", new String[] {file.getPath()}), ProductInfo.productName,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
