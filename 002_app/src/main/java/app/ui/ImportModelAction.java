package app.ui;

/**
 * Import Project (JBuilder, a package's context menu): asks for a modeler project file and makes it
 * the active project's model (ModelManager.importProject).
 */
public class ImportModelAction extends JBuilderCommand {

    public ImportModelAction() {
        super("Import {0} Project", 'I');
    }

    /**
     * Without a model file the action is off, so execute always has a file to hand over.
     */
    boolean canRun() {
        return getModelFile() != null;
    }

    void execute() {
        ModelManager.getInstance().importProject(getModelFile());
    }
}
