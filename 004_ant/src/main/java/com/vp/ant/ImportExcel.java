/*
 * Ant task forking com.vp.cmd.ImportExcel with project, file and detail paths as flag/value pairs,
 * plus a bare "-ignoreCheckSystemData" flag only when that attribute is true.
 */
package com.vp.ant;

import java.io.File;

public class ImportExcel extends VPUMLCommandLineTask {

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setFile(File file) {
		addArgument("-file");
		addArgument(file);
	}

	public void setDetail(File detail) {
		addArgument("-detail");
		addArgument(detail);
	}

	public void setIgnoreCheckSystemData(boolean ignoreCheckSystemData) {
		if (ignoreCheckSystemData) {
			addArgument("-ignoreCheckSystemData");
		}
	}

	protected String getClassName() {
		return "ImportExcel";
	}
}
