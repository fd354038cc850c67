package app.ui;

/**
 * Update Model (Workshop, a popup on files, folders or the project): reverses the Java sources
 * selected into the active project's model, updating the classes it has (ModelManager).
 */
public class UpdateHandler extends WorkshopCommand {

    String getName() {
        return productCommand("Update {0} Model");
    }

    boolean canRun() {
        // An empty selection turns the command off, so nothing is run with no files.
        return hasModel() && !getSelectedFiles().isEmpty();
    }

    void execute() {
        ModelManager.getInstance().updateModel(getModelFile(), getSelectedFiles());
    }
}
