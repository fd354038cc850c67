/*
 * Popup item listener that builds an OpenDocumentAction for the menu's owner and runs it on that
 * owner's selection and view; each click makes a fresh action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDocumentActionListener implements ActionListener {

    final ElementPopupMenu owner;

    OpenDocumentActionListener( ElementPopupMenu owner ) {

        this.owner = owner;
    }

    public void actionPerformed( ActionEvent event ) {

        OpenDocumentAction action = new OpenDocumentAction( this.owner.owner );

        action.performAction( this.owner.owner.selection, this.owner.owner.view );
    }
}
