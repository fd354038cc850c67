/*
 * Applies the show ID option chosen from a menu to the owner's target, reading the option's int
 * value from the action command.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

/**
 * Action for changing the show id option.
 */
class ShowIdOptionAction extends ActionBase
{
	private final ShowIdOptionsSupport owner;

	ShowIdOptionAction(ShowIdOptionsSupport editPart)
	{
		this.owner=editPart;
	}

	@Override
	public void performAction(VPAction vpAction, VPContext vpContext, ActionEvent actionEvent)
	{
		// The action command must be a decimal integer string; otherwise Integer.parseInt throws
		// NumberFormatException before anything is applied.
		ShowIdOptionsSupport.applyOption(this.owner,new MenuItemDescriptor(ShowIdOptionsSupport.getTarget(this.owner),6,"Show ID Option",1),
				new ShowIdOptionValue(this,Integer.parseInt(actionEvent.getActionCommand())),"showIdOption",int.class);
	}
}
