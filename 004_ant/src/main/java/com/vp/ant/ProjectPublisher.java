/*
 * Ant task forking com.vp.cmd.ProjectPublisher with the project file and output location as
 * flag/value arguments.
 */
package com.vp.ant;

import java.io.File;

public class ProjectPublisher extends VPUMLCommandLineTask {

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setOut(File out) {
		addArgument("-out");
		addArgument(out);
	}

	protected String getClassName() {
		return "ProjectPublisher";
	}

}
