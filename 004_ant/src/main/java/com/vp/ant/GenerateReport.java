/*
 * Ant task forking com.vp.cmd.GenerateReport with project, out and type as flag/value pairs;
 * all="true" adds "-all", false adds nothing.
 */
package com.vp.ant;

import java.io.File;

public class GenerateReport extends VPUMLCommandLineTask {

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setOut(File out) {
		addArgument("-out");
		addArgument(out);
	}

	public void setType(String type) {
		addArgument("-type");
		addArgument(type);
	}

	public void setAll(boolean all) {
		if (all) {
			addArgument("-all");
		}
	}

	protected String getClassName() {
		return "GenerateReport";
	}

}
