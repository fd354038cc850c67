package app.ui;

/** Select in the modeler's project from the editor (Workshop): the class of the Java source active there. */
public class SelectInEditorHandler extends WorkshopCommand {

    String getName() {
        return productCommand("Select in {0} Project");
    }

    boolean canRun() {
        // Needs both a model and an open Java source; execute does not check either again.
        return hasModel() && getActiveSource() != null;
    }

    void execute() {
        ModelManager.getInstance().selectClass(getModelFile(), getActiveSource());
    }
}
