package app.ui;

/**
 * Export Project (Workshop): asks for a file and writes a copy of the active project's model
 * there (ModelManager.exportProject).
 */
public class ExportDelegate extends WorkshopCommand {

    String getName() {
        return productCommand("Export {0} Project");
    }

    boolean canRun() {
        // The command is available only with a model open, so execute always has one.
        return hasModel();
    }

    void execute() {
        ModelManager.getInstance().exportProject(getModelFile());
    }
}
