/*
 * Ant task forking com.vp.cmd.InstantReverse: paths and language become flag/value pairs,
 * overwrite and update add bare flags only when true, and pathtype and sourcetype are limited to
 * fixed value sets by the nested enumerations.
 */
package com.vp.ant;

import java.io.File;

import org.apache.tools.ant.types.EnumeratedAttribute;

public class InstantReverse extends VPUMLCommandLineTask {

	/**
	 * Ant accepts only "file", "folder" or "zip" here, and any other value fails the build before
	 * setPathtype runs.
	 */
	public static class PathType extends EnumeratedAttribute {
		public String[] getValues() {
			return new String[] { "file", "folder", "zip" };
		}
	}

	/**
	 * Likewise, only "source" or "class" is accepted for sourcetype.
	 */
	public static class SourceType extends EnumeratedAttribute {
		public String[] getValues() {
			return new String[] { "source", "class" };
		}
	}

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setPath(File path) {
		addArgument("-path");
		addArgument(path);
	}

	public void setLang(String lang) {
		addArgument("-lang");
		addArgument(lang);
	}

	public void setOverwrite(boolean overwrite) {
		if (overwrite) {
			addArgument("-overwrite");
		}
	}

	public void setUpdate(boolean update) {
		if (update) {
			addArgument("-update");
		}
	}

	public void setPathtype(PathType pathtype) {
		addArgument("-pathtype");
		addArgument(pathtype.getValue());
	}

	public void setSourcetype(SourceType sourcetype) {
		addArgument("-sourcetype");
		addArgument(sourcetype.getValue());
	}

	protected String getClassName() {
		return "InstantReverse";
	}

}
