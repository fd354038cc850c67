package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import app.ui.ExcelProjectExporter;
import app.ui.Project2;

/**
 * Excel export from the command line (the program the Ant task "ExportExcel" forks):
 * <pre>
 * java com.vp.cmd.ExportExcel -project file -out file.xlsx [-all]
 * </pre>
 * opens the project file and writes its model elements to the workbook (ExcelProjectExporter);
 * with -all the diagrams and their shapes are rows too. The -product and -workspace options the
 * Ant tasks pass to every program are accepted and not needed here.
 */
public class ExportExcel {

	private static final String USAGE = "usage: ExportExcel -project <file> -out <file> [-all]";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	public static int run(String[] args, PrintStream out, PrintStream err) {
		// -all is read on its own and removed before the remaining options are parsed.
		boolean all = Options.contains(args, "-all");
		String[] values = Options.read(Options.without(args, "-all"), new String[] {"project", "out"}, 2, err, USAGE);
		if (values == null) {
			return 1;
		}
		Project2 project = Options.openProject(values[0], err);
		if (project == null) {
			return 1;
		}
		try {
			// The count is the number the exporter reports, printed as is.
			int count = new ExcelProjectExporter().export(project, new File(values[1]), all);
			out.println(count + " element(s) exported to " + values[1]);
			return 0;
		}
		catch (IOException exception) {
			err.println("Cannot write " + values[1] + ": " + exception.getMessage());
			return 1;
		}
		finally {
			// Closed after the export whether it succeeded or threw.
			project.close();
		}
	}
}
