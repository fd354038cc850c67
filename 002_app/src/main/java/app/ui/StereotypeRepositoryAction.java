/*
 * Menu action that, when clicked, has the editor's diagram controller apply the stereotype held by
 * this action, reached through the owning diagram menu.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeRepositoryAction implements ActionListener {

    final IStereotype stereotype;
    final DiagramRepositoryMenu owner;

    StereotypeRepositoryAction(DiagramRepositoryMenu owner, IStereotype stereotype)
    {
        this.owner = owner;
        this.stereotype = stereotype;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The stereotype must be a StereotypeModel, since its delegate is what gets applied.
        // Another IStereotype fails with ClassCastException at click time.
        this.owner.editor.getDiagramController().applyStereotype(((StereotypeModel) this.stereotype).getDelegate());
    }

}
