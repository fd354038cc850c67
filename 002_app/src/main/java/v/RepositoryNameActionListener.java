/*
 * When an action fires, passes the stored name and the host's model repository to the host
 * controller's handleName.
 */
package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepositoryNameActionListener implements ActionListener
{
	final String ___name;
	final DiagramContext ___dc;
	
	RepositoryNameActionListener(DiagramContext dc, String name)
	{
		this.___dc = dc;
		this.___name = name;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		___dc.host.getController().handleName(___name, ___dc.host.getModelRepository());
	}
}
