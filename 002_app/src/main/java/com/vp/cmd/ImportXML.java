package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import app.ui.LoadException;
import app.ui.Project2;
import app.ui.XmlProjectExporter;

/**
 * XML import from the command line (the program the Ant task "ImportXML" forks):
 * <pre>
 * java com.vp.cmd.ImportXML -project file -file xml
 * </pre>
 * adds the models of an XML file that ExportXML wrote to the project file, which is made where it
 * does not exist yet, and saves it. A model the project holds already fails the import. The
 * -product and -workspace options the Ant tasks pass to every program are accepted and not
 * needed here.
 */
public class ImportXML {

	private static final String USAGE = "usage: ImportXML -project <file> -file <xml file>";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	public static int run(String[] args, PrintStream out, PrintStream err) {
		String[] values = Options.read(args, new String[] {"project", "file"}, 2, err, USAGE);
		if (values == null) {
			return 1;
		}
		File projectFile = new File(values[0]);
		Project2 project = new Project2();
		try {
			// Without a file the models go into an empty project, and saveAs at the end writes it
			// as a new file.
			if (projectFile.exists()) {
				project.open(projectFile, false, null);
			}
			int count = new XmlProjectExporter().importInto(project, new File(values[1]));
			// Nothing is saved when the import throws, since saving comes only after it.
			project.saveAs(projectFile, false);
			out.println(count + " model(s) imported into " + values[0]);
			return 0;
		}
		catch (LoadException exception) {
			err.println("Cannot import: " + exception.getMessage());
			return 1;
		}
		catch (IOException exception) {
			err.println("Cannot import: " + exception.getMessage());
			return 1;
		}
		catch (java.io.UncheckedIOException exception) {
			err.println("Cannot import: " + exception.getCause().getMessage());
			return 1;
		}
		finally {
			project.close();
		}
	}
}
