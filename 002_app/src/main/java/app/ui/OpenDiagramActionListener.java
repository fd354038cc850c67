/*
 * Popup item listener that builds a CutAction2 for the menu's owner and runs it on that owner's
 * selection and view when chosen.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDiagramActionListener implements ActionListener {

    final ElementPopupMenu owner;

    OpenDiagramActionListener( ElementPopupMenu owner ) {

        this.owner = owner;
    }

    public void actionPerformed( ActionEvent event ) {

        CutAction2 action = new CutAction2( this.owner.owner );

        action.performAction( this.owner.owner.selection, this.owner.owner.view );
    }
}
