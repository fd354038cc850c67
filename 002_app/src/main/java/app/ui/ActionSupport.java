package app.ui;

import java.awt.event.ActionEvent;

/**
 * The base of a Workshop command on the document active in the editor (JavaDocumentAction): it
 * runs on that document, through the modeler in Workshop (getPlugin).
 */
public abstract class ActionSupport {

    /** Does the command on the document active in the editor. */
    public void run(ActionEvent event) {
        runOnActiveDocument(event);
    }

    public abstract void runOnActiveDocument(ActionEvent event);

    public WorkshopPlugin getPlugin() {
        return WorkshopPlugin.getInstance();
    }
}
