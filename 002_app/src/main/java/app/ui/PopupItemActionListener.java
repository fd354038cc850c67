/*
 * Binds a popup item and the mouse event that opened the menu to the owner of that menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

class PopupItemActionListener implements ActionListener
{
    final PopupItem item;
    final MouseEvent event;
    final PopupMenuOwner owner;
    
    PopupItemActionListener(PopupMenuOwner inner, PopupItem item, MouseEvent event) 
    {
    	this.owner = inner;
        this.item = item;
        this.event = event;
    }
    
    @Override
	public void actionPerformed(ActionEvent e) 
    {
		// The ActionEvent is ignored; the item and the stored mouse event go to the handler's main
		// item action.
		this.owner.handler.performItemAction(item, event);
	}
}
