/*
 * Ant task forking com.vp.cmd.Plugin with project and plugin id arguments; in execute, the names
 * of nested pluginArg elements are joined into one quoted "-pluginargs" value.
 */
package com.vp.ant;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.BuildException;

public class Plugin extends VPUMLCommandLineTask {

	private List _pluginArgs;

	public Plugin() {
		_pluginArgs = new ArrayList();
	}

	public void setProject(File project) {
		addArgument("-project");
		addArgument(project);
	}

	public void setPluginId(String pluginId) {
		addArgument("-pluginid");
		addArgument(pluginId);
	}

	public void addPluginArg(PluginArg arg) {
		_pluginArgs.add(arg);
	}

	public void execute() throws BuildException {
		if (!_pluginArgs.isEmpty()) {
			addArgument("-pluginargs");
			StringBuffer sb = new StringBuffer("\"");
			for (Iterator i = _pluginArgs.iterator(); i.hasNext();) {
				PluginArg arg = (PluginArg) i.next();
				sb.append(arg.getName()).append(" ");
			}
			// Drops the space left after the last name, which is there because the list is
			// non-empty; names a and b give the single argument "a b" with literal quote
			// characters.
			sb.deleteCharAt(sb.length() - 1);
			sb.append("\"");
			addArgument(sb.toString());
		}
		super.execute();
	}

	protected String getClassName() {
		return "Plugin";
	}

}
