/*
 * Menu action that selects, in the owning menu editor's diagram navigator, the element whose id is
 * the given stereotype's id; the stereotype must be a StereotypeModel or the cast throws.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectStereotypeListener implements ActionListener {
    final IStereotype stereotype;
    final DiagramContextMenu owner;

    SelectStereotypeListener(DiagramContextMenu owner, IStereotype stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent ae)
    {
        owner.editor.getDiagramNavigator().selectById(  ((StereotypeModel) stereotype ).getId()   );
    }

}
