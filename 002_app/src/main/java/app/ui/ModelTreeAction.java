package app.ui;

/**
 * Model Tree (JBuilder, the project's submenu): opens the active project's model, shows the
 * modeler and rebuilds its model tree from the model.
 */
public class ModelTreeAction extends JBuilderCommand {

    public ModelTreeAction() {
        super("{0} Model Tree", 'T');
    }

    boolean canRun() {
        return hasModel();
    }

    void execute() {
        // Nothing is rebuilt or shown when the model fails to open; the tree is rebuilt before the
        // modeler appears.
        if (ModelManager.getInstance().open(getModelFile())) {
            ProjectFrame.getInstance().refreshModelTree();
            ModelManager.getInstance().showModeler();
        }
    }
}
