/*
 * Action that sends keyboard focus back to the owner's inline editor while the owner is active,
 * and otherwise to the host's diagram.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FocusOwnerAction implements ActionListener {
    final InlineEditorControls owner;

    FocusOwnerAction(final InlineEditorControls owner_) {
        owner = owner_;
    }

    public void actionPerformed(final ActionEvent e_) {
        if (owner.isActive()) {
            owner.editor.requestFocus();
        } else {
            // move to parent diagram
            owner.host.getDiagram().requestFocus();
        }
    }
}
