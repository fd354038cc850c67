package com.vp.cmd;

import java.io.File;
import java.io.PrintStream;

import app.ui.Project2;

import com.vp.vpuml.plugin.InstalledPlugin;
import com.vp.vpuml.plugin.PluginLoader;
import com.vp.vpuml.plugin.PluginRunner;

/**
 * Runs a plug-in from the command line (the program the Ant task "Plugin" forks):
 * <pre>
 * java com.vp.cmd.Plugin -project file -pluginid id [-pluginargs "arg ..."]
 * </pre>
 * opens the project file and runs the plug-in of the plug-ins folder (see
 * PluginLoader.getPluginsFolder) with the id against it, without its editor. The plug-in reads the
 * arguments through PluginRunner.getArguments. The -product and -workspace options the Ant tasks
 * pass to every program are accepted and not needed here.
 */
public class Plugin {

	private static final String USAGE = "usage: Plugin -project <file> -pluginid <id> [-pluginargs \"<arg> ...\"]";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	/**
	 * Runs the command: 0 when the plug-in ran, 1 when the arguments are wrong, the project cannot
	 * be opened, no plug-in has the id or the plug-in fails.
	 */
	public static int run(String[] args, PrintStream out, PrintStream err) {
		String[] values = Options.read(args, new String[] {"project", "pluginid", "pluginargs"}, 2, err, USAGE);
		if (values == null) {
			return 1;
		}
		String id = values[1];
		// The plug-in is looked up before the project is opened, so an unknown id fails without
		// loading the project.
		File folder = PluginLoader.getPluginsFolder();
		InstalledPlugin plugin = PluginLoader.findPlugin(folder, id);
		if (plugin == null) {
			err.println("No plug-in " + id + " in " + folder);
			return 1;
		}
		Project2 project = Options.openProject(values[0], err);
		if (project == null) {
			return 1;
		}
		try {
			PluginRunner.run(plugin, project, toArguments(values[2]));
			out.println("Plug-in " + id + " ran on " + project.getName());
			return 0;
		}
		catch (RuntimeException exception) {
			err.println("The plug-in " + id + " failed: " + exception);
			return 1;
		}
		finally {
			project.close();
		}
	}

	/**
	 * The Ant task joins the arguments with spaces inside one pair of double quotes.
	 */
	static String[] toArguments(String joined) {
		if (joined == null) {
			// Without -pluginargs the plug-in gets an empty array, never null.
			return new String[0];
		}
		String text = joined.trim();
		// One surrounding pair of quotes is removed, then the text is split on runs of spaces:
		// "\"a  b c\"" gives {"a", "b", "c"}. A lone quote is kept as text, quotes inside do not
		// group words, and tabs do not separate.
		if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
			text = text.substring(1, text.length() - 1).trim();
		}
		// Blank text gives no arguments rather than one empty string.
		return text.length() == 0 ? new String[0] : text.split(" +");
	}
}
