/*
 * Ant task forking com.vp.cmd.ExportXMI, turning each of project, out, type and encoding into a
 * flag followed by its value, in the order Ant applies the attributes.
 */
package com.vp.ant;

import java.io.File;

public class ExportXMI extends VPUMLCommandLineTask {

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

	public void setEncoding(String encoding) {
		addArgument("-encoding");
		addArgument(encoding);
	}

	protected String getClassName() {
		return "ExportXMI";
	}

}
