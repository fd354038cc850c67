/*
 * Runs a command handler against a context element when a popup menu item fires, casting the
 * element to DiagramContext at that moment.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener implements ActionListener {

    final CommandHandler handler;
    final ContextElement element;
    final ElementPopupMenu owner;

    CommandActionListener( ElementPopupMenu owner, CommandHandler handler, ContextElement element ) {

        this.owner = owner;
        this.handler = handler;
        this.element = element;
    }

    public void actionPerformed( ActionEvent event ) {

        // The cast happens on each click, so an element that is not a DiagramContext raises
        // ClassCastException only when the item is chosen.
        this.handler.execute( (DiagramContext) this.element );
    }
}
