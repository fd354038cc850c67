package app.ui;

import java.io.IOException;

/**
 * New Project (Workshop): makes the model of the active Workshop project, an empty modeler
 * project, opens it and shows the modeler; a project that has one already opens it.
 */
public class NewDelegate extends WorkshopCommand {

    String getName() {
        return productCommand("New {0} Project");
    }

    boolean canRun() {
        return getModelFile() != null;
    }

    void execute() {
        try {
            if (hasModel() ? ModelManager.getInstance().open(getModelFile()) : ModelManager.getInstance().create(getModelFile())) {
                ModelManager.getInstance().showModeler();
            }
        } catch (IOException e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), e.getMessage(), ProductInfo.productName,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }
}
