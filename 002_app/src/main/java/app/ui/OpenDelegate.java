package app.ui;

/** Open Model (Workshop): opens the model of the active Workshop project and shows the modeler. */
public class OpenDelegate extends WorkshopCommand {

    String getName() {
        return productCommand("Open {0} Model");
    }

    boolean canRun() {
        return hasModel();
    }

    void execute() {
        // The modeler is shown only where open returns true, so a failed open leaves it as it was.
        if (ModelManager.getInstance().open(getModelFile())) {
            ModelManager.getInstance().showModeler();
        }
    }
}
