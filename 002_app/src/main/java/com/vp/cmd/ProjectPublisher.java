package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import app.ui.HtmlPublisher;
import app.ui.Project2;

/**
 * Publishing from the command line (the program the Ant task "ProjectPublisher" forks):
 * <pre>
 * java com.vp.cmd.ProjectPublisher -project file -out folder
 * </pre>
 * opens the project file and publishes it as a web page (HtmlPublisher) into the folder: its
 * index.html and the pictures of its diagrams. The -product and -workspace options the Ant tasks
 * pass to every program are accepted and not needed here.
 */
public class ProjectPublisher {

	private static final String USAGE = "usage: ProjectPublisher -project <file> -out <folder>";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	/**
	 * Runs the command: 0 when the project is published, 1 when the arguments are wrong, the
	 * project cannot be opened or the pages cannot be written.
	 */
	public static int run(String[] args, PrintStream out, PrintStream err) {
		String[] values = Options.read(args, new String[] {"project", "out"}, 2, err, USAGE);
		if (values == null) {
			return 1;
		}
		// When the project cannot be opened, nothing is written to the output folder.
		Project2 project = Options.openProject(values[0], err);
		if (project == null) {
			return 1;
		}
		try {
			// publish returns the file of the index page, and that is the path printed.
			File index = new HtmlPublisher(project).publish(new File(values[1]));
			out.println("Published to " + index.getPath());
			return 0;
		}
		catch (IOException exception) {
			err.println("Cannot publish the project: " + exception.getMessage());
			return 1;
		}
		finally {
			project.close();
		}
	}
}
