/*
 * Ant task forking com.vp.cmd.InstantGenerator, passing project, out and template as paths and
 * lang as a plain string, each after its own flag.
 */
package com.vp.ant;

import java.io.File;

public class InstantGenerator extends VPUMLCommandLineTask {

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setOut(File out) {
		addArgument("-out");
		addArgument(out);
	}

	public void setTemplate(File template) {
		addArgument("-template");
		addArgument(template);
	}

	public void setLang(String lang) {
		addArgument("-lang");
		addArgument(lang);
	}

	protected String getClassName() {
		return "InstantGenerator";
	}

}
