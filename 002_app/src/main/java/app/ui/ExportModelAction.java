package app.ui;

/**
 * Export Project (JBuilder, the project's submenu): writes a copy of the active project's model to
 * the file chosen (ModelManager.exportProject).
 */
public class ExportModelAction extends JBuilderCommand {

    public ExportModelAction() {
        super("Export {0} Project", 'E');
    }

    /**
     * Offered only where the active project has a model to copy.
     */
    boolean canRun() {
        return hasModel();
    }

    void execute() {
        ModelManager.getInstance().exportProject(getModelFile());
    }
}
