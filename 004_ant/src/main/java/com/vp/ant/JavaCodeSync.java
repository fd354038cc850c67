/*
 * Ant task forking com.vp.cmd.JavaCodeSync with project and src paths; generate and reverse each
 * add their bare flag only when true, and both can be set together.
 */
package com.vp.ant;

import java.io.File;

public class JavaCodeSync extends VPUMLCommandLineTask {

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setSrc(File src) {
		addArgument("-src");
		addArgument(src);
	}

	public void setGenerate(boolean generate) {
		if (generate) {
			addArgument("-generate");
		}
	}

	public void setReverse(boolean reverse) {
		if (reverse) {
			addArgument("-reverse");
		}
	}

	protected String getClassName() {
		return "JavaCodeSync";
	}

}
