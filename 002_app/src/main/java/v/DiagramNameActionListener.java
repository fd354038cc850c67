/*
 * When an action fires, hands the stored diagram name and the host's model repository to the host
 * controller's handleName.
 */
package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramNameActionListener implements ActionListener
{
	final String ___diagramName;
	final DiagramContext ___dc;
	
	DiagramNameActionListener(DiagramContext dc, String diagramName)
	{
		this.___dc = dc;
		this.___diagramName = diagramName;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		___dc.host.getController().handleName(___diagramName, ___dc.host.getModelRepository());
	}
}
