/*
 * Menu listener that, when fired, applies the stereotype with the stored name through the owning
 * menu's context.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepositoryActionListener implements ActionListener
{
    final String itemName;
    final StereotypeMenu owner;

    RepositoryActionListener(StereotypeMenu menu, String s)
    {
        owner = menu;
        itemName = s;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // Both the stereotype manager and the model repository are read from the menu's context at
        // the moment of the action.
        owner.context.getStereotypeManager().applyByName(itemName, owner.context.getModelRepository());
    }
}
