package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Class which handles the activation of an element menu item,
 * creating the element of the given name in the owner's model repository.
 * 
 * @see java.awt.event.ActionListener
 */
class ElementActionListener implements java.awt.event.ActionListener 
{
     final String elementName;
     final ElementPopupMenu owner;

    /**
     * @param elementName the internal name of the element to insert.
     * @param owner the owning menu.
     */
    ElementActionListener( ElementPopupMenu owner, String elementName )
    {
        this.owner = owner;
        this.elementName = elementName;
    }

    public void actionPerformed(ActionEvent e)
    {
		// The element is created in the repository of the owning menu's target, through its edit
		// controller.
		owner.target.getEditController().createElement( elementName, owner.target.getModelRepository() );
    }
}
