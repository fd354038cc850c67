/*
 * From a popup item, creates a Glossary element next to the current diagram selection, selects it
 * and shows the documentation pane; does nothing when the diagram is not editable.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GlossaryActionListener implements ActionListener {

    final String name;
    final ElementPopupMenu owner;

    GlossaryActionListener( ElementPopupMenu owner, String name ) {

        this.owner = owner;
        this.name = name;
    }

    public void actionPerformed( ActionEvent event ) {

        if (!owner.owner.isEditable()) {
            return;
        }
        String parentName = "Glossary";
        ModelSelection cr = ModelUtil.getSelection( owner.owner.editor.getDiagram(), true );
        // cr.element must be non-null here, or this line throws NullPointerException.
        ModelElement2 parent = cr.element.getParentElement();
        ModelElement2 xx;

        // With a parent, the element is created as a child of the selected element's parent;
        // without one, the editor creates it instead.
        if (parent != null) {
            xx = parent.createChild( parentName, this.name );
        } else {
            xx = owner.owner.editor.createElement( parentName, this.name );
        }

        ModelUtil.select( owner.owner.editor.getDiagram(), cr, xx );

        PaneManager.getInstance().showPane( "documentationPane" );
    }
}
