/*
 * Binds a popup node and the mouse event that opened the menu to the owner of that menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

class PopupNodeActionListener implements ActionListener
{
    final PopupNode node;
    final MouseEvent event;
    final PopupMenuOwner owner;
    
    PopupNodeActionListener(PopupMenuOwner inner, PopupNode node, MouseEvent event)
    {
    	this.owner = inner;
        this.node = node;
        this.event = event;
    }
    
    @Override
	public void actionPerformed(ActionEvent e) 
    {
		// The ActionEvent is ignored; the node and the stored mouse event go to the handler's main
		// node action.
		this.owner.handler.performNodeAction(node, event);
	}
}
