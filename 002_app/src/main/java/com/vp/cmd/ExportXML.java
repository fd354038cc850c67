package com.vp.cmd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.LoadException;
import app.ui.Project2;
import app.ui.XmlProjectExporter;

/**
 * XML export from the command line (the program the Ant task "ExportXML" forks):
 * <pre>
 * java com.vp.cmd.ExportXML -project file -out file [-noimage] [-refmodel true|false] [-diagram @list]
 * </pre>
 * opens the project file and exports it to the XML file (XmlProjectExporter), with the pictures
 * of its diagrams (of those named in the list file, one name a line, where it names any) in the
 * folder NAME_images beside it; -noimage leaves the pictures out. A project here refers to no
 * other project, so -refmodel has nothing to add. The -product and -workspace options the Ant
 * tasks pass to every program are accepted and not needed here.
 */
public class ExportXML {

	private static final String USAGE = "usage: ExportXML -project <file> -out <file> [-noimage] [-refmodel true|false] [-diagram @<list file>]";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	public static int run(String[] args, PrintStream out, PrintStream err) {
		String project = null;
		String file = null;
		String list = null;
		boolean images = true;
		for (int i = 0; i < args.length; i++) {
			if ("-noimage".equals(args[i])) {
				images = false;
			} else if (args[i].startsWith("-") && i + 1 < args.length) {
				String name = args[i];
				String value = args[++i];
				if ("-project".equals(name)) {
					project = value;
				} else if ("-out".equals(name)) {
					file = value;
				} else if ("-diagram".equals(name)) {
					list = value;
				}
			} else {
				err.println(USAGE);
				return 1;
			}
		}
		if (project == null || file == null) {
			err.println(USAGE);
			return 1;
		}
		List<String> names = null;
		try {
			if (list != null) {
				names = readNames(list);
			}
		}
		catch (IOException exception) {
			err.println("Cannot read the diagram list: " + exception.getMessage());
			return 1;
		}
		Project2 opened = new Project2();
		try {
			opened.open(new File(project), true, null);
		}
		catch (LoadException exception) {
			err.println("Cannot open the project: " + exception.getMessage());
			return 1;
		}
		try {
			int count = new XmlProjectExporter().export(opened, new File(file), images, names);
			out.println(count + " model(s) exported to " + file);
			return 0;
		}
		catch (IOException exception) {
			err.println("Cannot write " + file + ": " + exception.getMessage());
			return 1;
		}
		finally {
			opened.close();
		}
	}

	/** The names of the list file, one a line; an empty list names all diagrams (null). */
	private static List<String> readNames(String list) throws IOException {
		List<String> names = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				new FileInputStream(list.startsWith("@") ? list.substring(1) : list), "UTF-8"));
		try {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.trim().length() > 0) {
					names.add(line.trim());
				}
			}
		}
		finally {
			reader.close();
		}
		return names.isEmpty() ? null : names;
	}
}
