/*
 * Ant task forking com.vp.cmd.ExportExcel with project and out paths; all="true" adds a bare
 * "-all" flag, while false adds nothing.
 */
package com.vp.ant;

import java.io.File;

public class ExportExcel extends VPUMLCommandLineTask {

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setOut(File out) {
		addArgument("-out");
		addArgument(out);
	}

	public void setAll(boolean all) {
		if (all) {
			addArgument("-all");
		}
	}

	protected String getClassName() {
		return "ExportExcel";
	}

}
