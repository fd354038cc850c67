/*
 * Swing action that asks the owning list panel's controller to add a model element in that panel's
 * context.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action for adding a model element.
 */
public class AddModelElementAction extends AbstractAction
{
	private final ModelElementListPanel owner;

	/**
	 * Constructor.
	 * 
	 * @param editPart
	 */
	public AddModelElementAction(ModelElementListPanel editPart)
	{
		super(Localizer.getInstance().translate("Add Model Element..."));
		this.owner=editPart;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		// The controller and context are fetched when the action fires, not when it is built.
		this.owner.getController().addModelElement(this.owner.getContext());
	}
}
