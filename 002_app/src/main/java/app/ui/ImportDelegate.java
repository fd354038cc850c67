package app.ui;

/**
 * Import Project (Workshop): asks for a modeler project file and makes it the active project's
 * model (ModelManager.importProject).
 */
public class ImportDelegate extends WorkshopCommand {

    String getName() {
        return productCommand("Import {0} Project");
    }

    /**
     * Without a model file the command is off, so execute always has a file to hand over.
     */
    boolean canRun() {
        return getModelFile() != null;
    }

    void execute() {
        ModelManager.getInstance().importProject(getModelFile());
    }
}
