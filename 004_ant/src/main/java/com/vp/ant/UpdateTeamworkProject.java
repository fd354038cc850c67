/*
 * Ant task forking com.vp.cmd.UpdateTeamworkProject with only the project file as its argument.
 */
package com.vp.ant;

import java.io.File;

public class UpdateTeamworkProject extends VPUMLCommandLineTask {

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	protected String getClassName() {
		return "UpdateTeamworkProject";
	}
}
