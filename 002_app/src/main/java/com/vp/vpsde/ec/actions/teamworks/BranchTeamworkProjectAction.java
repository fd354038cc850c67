/*
 * Runs the teamwork branch operation on a project found through the UI task queue, or on the
 * provider's active project when that lookup yields null.
 */
package com.vp.vpsde.ec.actions.teamworks;

import com.vp.vpsde.ec.VPSDEECPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.IAction;

import app.ui.ProjectActionDelegate;
import app.ui.ProjectResolver;
import app.ui.UiTaskQueue;

public class BranchTeamworkProjectAction extends ProjectActionDelegate
{
	private IProject project;

	public void doExecute(IAction action) throws Throwable
	{
		// The lookup writes into the field, so the null check after invoke sees its result.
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
		// branch() takes no project argument, so the project goes to the manager through
		// setProject first.
		VPSDEECPlugin.getInstance().getTeamworkManager().setProject(project);
		VPSDEECPlugin.getInstance().getTeamworkManager().branch();
	}
}
