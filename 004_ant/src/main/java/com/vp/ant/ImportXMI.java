/*
 * Ant task forking com.vp.cmd.ImportXMI with the project and the file to import as path arguments.
 */
package com.vp.ant;

import java.io.File;

public class ImportXMI extends VPUMLCommandLineTask {

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setFile(File file) {
		addArgument("-file");
		addArgument(file);
	}

	protected String getClassName() {
		return "ImportXMI";
	}

}
