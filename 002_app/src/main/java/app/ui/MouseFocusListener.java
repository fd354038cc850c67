/*
 * Moves focus when the mouse is pressed inside the inline editor controls; the other mouse
 * callbacks do nothing.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class MouseFocusListener implements MouseListener {
    final InlineEditorControls owner;

    MouseFocusListener(final InlineEditorControls owner_) {
        owner = owner_;
    }

    public void mouseClicked(final MouseEvent e_) {
    }

    public void mouseEntered(final MouseEvent e_) {
    }

    public void mouseExited(final MouseEvent e_) {
    }

    public void mousePressed(final MouseEvent e_) {
        // On the caption label, an edit in progress in the host comes first: its text field gets
        // focus before the owner's own editor, and the diagram is the fallback when neither
        // applies.
        if (e_.getComponent() == owner.captionLabel) {
            if (owner.host.isEditing()) {
                // move to editor text field
                owner.host.getTextField().requestFocus();
            } else if (owner.isActive()) {
                owner.editor.requestFocus();
            } else {
                // move to parent diagram
                owner.host.getDiagram().requestFocus();
            }
        } else if (e_.getComponent() == owner.host.getHeader().getLabel()) {
            owner.host.getTextField().requestFocus();
        } else {
            // Any other component follows the same order as the caption label: the host text field
            // while editing, then the owner's editor while active, else the diagram.
            if (owner.host.isEditing()) {
                // move to editor text field
                owner.host.getTextField().requestFocus();
            } else if (owner.isActive()) {
                owner.editor.requestFocus();
            } else {
                // move to parent diagram
                owner.host.getDiagram().requestFocus();
            }
        }
    }

    public void mouseReleased(final MouseEvent e_) {
    }
}
