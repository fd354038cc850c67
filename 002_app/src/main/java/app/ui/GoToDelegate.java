package app.ui;

/** Go to the modeler (Workshop): shows the modeler's main window in front, while a model is open. */
public class GoToDelegate extends WorkshopCommand {

    String getName() {
        return productCommand("Go to {0}");
    }

    /**
     * Only runnable while a project session is open.
     */
    boolean canRun() {
        return ProjectSession.getInstance().isOpen();
    }

    void execute() {
        ModelManager.getInstance().showModeler();
    }
}
