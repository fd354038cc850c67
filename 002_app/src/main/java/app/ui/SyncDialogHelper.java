/*
 * Opens a sync dialog around a new SyncPanel and returns whether that panel reports being
 * confirmed.
 */
package app.ui;

import java.awt.Component;

public class SyncDialogHelper {

    public static boolean showSyncDialog(Component component, Diagram2 diagramModel, ModelNode model) {
        // A new panel is built on each call, so the returned flag comes only from this dialog.
        SyncPanel syncpanel = new SyncPanel(diagramModel, model, true);
        DialogParent modaldialog = DialogParent.create(component, true, 4);
        modaldialog.setCaption("Sync to Entity Relationship Diagram");
        modaldialog.setContent(syncpanel);
        modaldialog.setSize(480, 360);
        modaldialog.show();
        return syncpanel.isConfirmed();
    }
}
