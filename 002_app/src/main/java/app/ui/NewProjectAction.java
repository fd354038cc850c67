package app.ui;

import java.io.IOException;

/**
 * New Project (JBuilder): makes the model of the active project, an empty modeler project, opens
 * it and shows the modeler; a project that has one already opens it.
 */
public class NewProjectAction extends JBuilderCommand {

    public NewProjectAction() {
        super("New {0} Project", 'N');
    }

    boolean canRun() {
        // Disabled wherever the active project gives no model file.
        return getModelFile() != null;
    }

    void execute() {
        try {
            // An existing model is opened rather than made again, and the modeler is shown only
            // when open or create returns true.
            if (hasModel() ? ModelManager.getInstance().open(getModelFile()) : ModelManager.getInstance().create(getModelFile())) {
                ModelManager.getInstance().showModeler();
            }
        } catch (IOException e) {
            // The failure is logged and shown in an error box, and it goes no further.
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), e.getMessage(), ProductInfo.productName,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }
}
