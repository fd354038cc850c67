package app.ui;

/** Open Model (JBuilder): opens the model of the active project and shows the modeler. */
public class OpenModelAction extends JBuilderCommand {

    public OpenModelAction() {
        super("Open {0} Model", 'O');
    }

    boolean canRun() {
        return hasModel();
    }

    void execute() {
        // The modeler is shown only after a successful open.
        if (ModelManager.getInstance().open(getModelFile())) {
            ModelManager.getInstance().showModeler();
        }
    }
}
