package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for a checked item of StereotypeMenu. apply toggles, so choosing it takes the
 * stereotype away from the element.
 */
class StereotypeMenuApplyListener implements ActionListener
{
    final IStereotype stereotype;
    final StereotypeMenu owner;

    StereotypeMenuApplyListener(StereotypeMenu menu, IStereotype istereotype1)
    {
        owner = menu;
        stereotype = istereotype1;
    }

    /**
     * Casts the stereotype to StereotypeModel; any other IStereotype type throws
     * ClassCastException.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        owner.context.getStereotypeManager().apply(((StereotypeModel)stereotype).getModelElement());
    }
}
