/*
 * On any action event, calls the static DiagramEditor.syncDiagram with the editor given at
 * construction; the event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramSyncActionListener implements ActionListener {
    private final DiagramEditor owner;

    DiagramSyncActionListener(DiagramEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionevent) {
        DiagramEditor.syncDiagram(owner);
    }
}
