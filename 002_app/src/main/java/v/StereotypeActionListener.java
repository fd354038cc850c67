/*
 * When an action fires, unwraps the stored stereotype to its element and passes that element to
 * the host controller's handleElement.
 */
package v;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener implements ActionListener
{
	final IStereotype __stereotype;
	final DiagramContext __dc;
	
	StereotypeActionListener(DiagramContext dc, IStereotype stereotype)
	{
		this.__dc = dc;
		this.__stereotype = stereotype;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The cast requires the stored stereotype to be a StereotypeImpl; any other IStereotype
		// throws ClassCastException.
		__dc.host.getController().handleElement(((StereotypeImpl) __stereotype).getElement());
	}
}
