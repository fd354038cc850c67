/*
 * Binds a popup item and its opening mouse event to the menu owner for the alternate action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

class PopupItemAlternateActionListener implements ActionListener
{
    final PopupItem item;
    final MouseEvent event;
    final PopupMenuOwner owner;
    
    PopupItemAlternateActionListener(PopupMenuOwner inner, PopupItem item, MouseEvent event) 
    {
    	this.owner = inner;
        this.item = item;
        this.event = event;
    }
    
    @Override
	public void actionPerformed(ActionEvent e) 
    {
		// The ActionEvent is ignored; the item and the stored mouse event go to the handler's
		// alternate item action.
		this.owner.handler.performItemAlternateAction(item, event);
	}
}
