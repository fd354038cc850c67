/*
 * Opens the teamwork client for a project found by ProjectResolver. isEnabled finds the project as
 * a side effect of its UI-queue condition and keeps it in a field. execute reuses that project and
 * looks it up again only when the field is null.
 */
package com.vp.vpsde.ec.actions.teamworks;

import com.vp.vpsde.ec.VPSDEECPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.IAction;

import app.ui.ActionAvailability;
import app.ui.BaseActionDelegate;
import app.ui.ProjectResolver;
import app.ui.UiCondition;
import app.ui.UiTaskQueue;

public class OpenTeamworkClientAction extends BaseActionDelegate
{
	private IProject project;
	
	private IAction action;
	
	public IAction getAction()
	{
		return action;
	}
	
	@Override
	public boolean isChecked(Object element)
	{
		return false;
	}
	
	@Override
	public boolean isEnabled(Object o)
	{
		// Because of the &&, the project lookup runs only when ActionAvailability allows the
		// action. The action is enabled only if a project was found.
		return ActionAvailability.isAvailable(this) && UiTaskQueue.getInstance().evaluate(new UiCondition() {
			public boolean resolveProject()
			{
				project = ProjectResolver.resolve();
				return project != null;
			}
		});
	}
	
	public void execute(IAction action)
	{
		// Reuses the project cached by isEnabled; a fresh lookup happens only when none was
		// stored.
		if (project == null) {
			UiTaskQueue.getInstance().invoke(new Runnable() {
				public void run()
				{
					project = ProjectResolver.resolve();
				}
			}, false);
		}
		// When both lookups leave the field null, execute does nothing.
		if (project != null) {
			VPSDEECPlugin.getInstance().getTeamworkManager().prepareClient();
			VPSDEECPlugin.getInstance().getTeamworkManager().openClient(project);
		}
	}

	public void setAction(IAction action)
	{
		this.action = action;
	}
}
