package app.ui;

import java.util.Collections;

/** Update Model from the editor (Workshop): reverses the Java source active in the editor into the model. */
public class UpdateEditorHandler extends WorkshopCommand {

    String getName() {
        return productCommand("Update {0} Model");
    }

    boolean canRun() {
        // Both are needed; execute wraps the active source in a one-item list.
        return hasModel() && getActiveSource() != null;
    }

    void execute() {
        ModelManager.getInstance().updateModel(getModelFile(), Collections.singletonList(getActiveSource()));
    }
}
