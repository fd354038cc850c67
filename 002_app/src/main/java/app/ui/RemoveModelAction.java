package app.ui;

import java.io.File;

import javax.swing.JOptionPane;

/**
 * Remove Model (JBuilder, the project's submenu): once the user agrees, the active project's model
 * is closed (where it is open, without saving) and its file deleted.
 */
public class RemoveModelAction extends JBuilderCommand {

    public RemoveModelAction() {
        super("Remove {0} Model", 'R');
    }

    boolean canRun() {
        return hasModel();
    }

    void execute() {
        File model = getModelFile();
        if (JOptionPane.showConfirmDialog(ProjectFrame.getInstance(),
                Localizer.getInstance().format("Delete the model {0}?", new String[] {model.getPath()}),
                ProductInfo.productName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            // Anything but Yes, closing the dialog included, leaves the model and its file alone.
            return;
        }
        if (ModelManager.getInstance().isOpen(model)) {
            // The open session is closed first, so its model is not left open on a deleted file.
            ProjectSession.getInstance().close();
        }
        // A failed delete is only reported; the model stays closed.
        if (!model.delete()) {
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "Cannot delete {0}.", new String[] {model.getPath()}), ProductInfo.productName,
                    JOptionPane.ERROR_MESSAGE);
        }
    }
}
