package app.ui;

import java.io.IOException;

/**
 * Add Model (JBuilder, the project's submenu): gives the active project a model, an empty modeler
 * project, and opens it; enabled while the project has none.
 */
public class AddModelAction extends JBuilderCommand {

    public AddModelAction() {
        super("Add {0} Model", 'A');
    }

    boolean canRun() {
        // Disabled when there is no model file to create or when the project already has a model.
        return getModelFile() != null && !hasModel();
    }

    void execute() {
        try {
            // The modeler opens only when create reports success; an IOException is logged and
            // shown, and nothing opens.
            if (ModelManager.getInstance().create(getModelFile())) {
                ModelManager.getInstance().showModeler();
            }
        } catch (IOException e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), e.getMessage(), ProductInfo.productName,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }
}
