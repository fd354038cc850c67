/*
 * Action that opens a StyleClassMenu for the host's context and element, placed directly below the
 * component that fired the event.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PopupMenuAction extends AbstractAction {
    final PopupMenuHost owner;

    PopupMenuAction(PopupMenuHost owner, String actionCommand) {
        super(actionCommand);
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // The event source is cast, so the action must be fired from a Component.
        Component source = (Component) e.getSource();
        StyleClassMenu menu = new StyleClassMenu(owner.context, owner.element);
        menu.show(source, 0, source.getHeight());
    }
}
