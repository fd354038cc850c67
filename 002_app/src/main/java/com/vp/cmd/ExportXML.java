package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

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
		// The array holds project, out and diagram, then the -noimage flag, which is non-null only
		// when it is given.
		String[] values = Options.readWords(args, new String[] {"project", "out", "diagram"}, new String[] {"-noimage"}, err, USAGE);
		if (values == null) {
			return 1;
		}
		String project = values[0];
		String file = values[1];
		String list = values[2];
		boolean images = values[3] == null;
		// Project and out are required; either one missing prints the usage and gives 1.
		if (project == null || file == null) {
			err.println(USAGE);
			return 1;
		}
		// Stays null without a list, and an empty list also gives null, so both mean every
		// diagram.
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
		// Opened only after the list is read, so a bad list fails without loading the project.
		Project2 opened = Options.openProject(project, err);
		if (opened == null) {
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
		List<String> names = Options.readNames(list);
		return names.isEmpty() ? null : names;
	}
}
