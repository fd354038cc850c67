/*
 * On any action event, calls the static DiagramEditor.refreshDiagram with the editor given at
 * construction; the event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramRefreshActionListener implements ActionListener {
    private final DiagramEditor owner;

    DiagramRefreshActionListener(DiagramEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionevent) {
        DiagramEditor.refreshDiagram(owner);
    }
}
