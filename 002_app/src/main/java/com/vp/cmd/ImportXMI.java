package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import app.ui.LoadException;
import app.ui.Project2;
import app.ui.XmiProjectImporter;

/**
 * XMI import from the command line (the program the Ant task "ImportXMI" forks):
 * <pre>
 * java com.vp.cmd.ImportXMI -project file -file xmi
 * </pre>
 * imports the model elements and diagrams of the XMI file (XmiProjectImporter) into the project
 * file, which is made where it does not exist yet, and saves it. The -product and -workspace
 * options the Ant tasks pass to every program are accepted and not needed here.
 */
public class ImportXMI {

	private static final String USAGE = "usage: ImportXMI -project <file> -file <xmi file>";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	public static int run(String[] args, PrintStream out, PrintStream err) {
		// Only -project and -file are required; other "-name value" pairs, such as -product and
		// -workspace, are read and dropped.
		String[] values = Options.read(args, new String[] {"project", "file"}, 2, err, USAGE);
		if (values == null) {
			return 1;
		}
		File projectFile = new File(values[0]);
		Project2 project = new Project2();
		try {
			// A missing project file is no error: the import starts from the empty Project2, and
			// saveAs at the end creates the file.
			if (projectFile.exists()) {
				project.open(projectFile, false, null);
			}
			XmiProjectImporter importer = new XmiProjectImporter();
			int count = importer.importFile(project, new File(values[1]));
			// Saving comes only after the whole import, so a failed read leaves an existing
			// project file unchanged.
			project.saveAs(projectFile, false);
			out.println(count + " model element(s) imported into " + values[0]
					+ (importer.getSkipped() > 0 ? ", " + importer.getSkipped() + " of unknown kinds left out" : ""));
			return 0;
		}
		catch (LoadException exception) {
			err.println("Cannot read: " + exception.getMessage());
			return 1;
		}
		catch (java.io.UncheckedIOException exception) {
			// The message printed is that of the IOException the unchecked exception wraps.
			err.println("Cannot save the project: " + exception.getCause().getMessage());
			return 1;
		}
		finally {
			project.close();
		}
	}
}
