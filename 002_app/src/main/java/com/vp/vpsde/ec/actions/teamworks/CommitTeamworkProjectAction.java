/*
 * Commits a teamwork project found through the UI task queue, with the provider's active project
 * as fallback, and adds an extra enablement check.
 */
package com.vp.vpsde.ec.actions.teamworks;

import com.vp.vpsde.ec.VPSDEECPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.IAction;

import app.ui.ActionGuard;
import app.ui.ProjectActionDelegate;
import app.ui.ProjectResolver;
import app.ui.UiTaskQueue;

public class CommitTeamworkProjectAction extends ProjectActionDelegate
{
	private IProject project;
	
	@Override
	public boolean isEnabled(Object o)
	{
		// Enabled only when the base delegate agrees and ActionGuard allows this action; the &&
		// skips the guard when super returns false.
		return (super.isEnabled(o)) && ActionGuard.isAllowed(this);
	}
	
	public void doExecute(IAction action) throws Throwable
	{
		// The lookup stores into the field that the null check reads after invoke returns.
		UiTaskQueue.getInstance().invoke(new Runnable() {

			public void run()
			{
				project = ProjectResolver.resolve();
			}

		}, false);

		// fall back to the active project when none was resolved
		if (project == null) {
			project = VPSDEECPlugin.getInstance().getProjectProvider().getActiveProject();
		}
		// commit() is called without a project, so setProject has to run before it.
		VPSDEECPlugin.getInstance().getTeamworkManager().setProject(project);
		VPSDEECPlugin.getInstance().getTeamworkManager().commit();
	}
}
