package com.vp.cmd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;

import app.ui.ExcelProjectExporter;
import app.ui.LoadException;
import app.ui.Project2;

/**
 * Excel import from the command line (the program the Ant task "ImportExcel" forks):
 * <pre>
 * java com.vp.cmd.ImportExcel -project file -file file.xlsx [-detail file] [-ignoreCheckSystemData]
 * </pre>
 * reads a workbook that ExportExcel wrote (and the user edited) into the project file and saves
 * it (ExcelProjectExporter); each change is written to the detail file where one is given. A
 * workbook of another project fails unless -ignoreCheckSystemData is given. The -product and
 * -workspace options the Ant tasks pass to every program are accepted and not needed here.
 */
public class ImportExcel {

	private static final String USAGE = "usage: ImportExcel -project <file> -file <file> [-detail <file>] [-ignoreCheckSystemData]";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	public static int run(String[] args, PrintStream out, PrintStream err) {
		// When -ignoreCheckSystemData is absent, the workbook is checked against this project. The
		// flag is removed before the options are parsed.
		boolean check = !Options.contains(args, "-ignoreCheckSystemData");
		String[] values = Options.read(Options.without(args, "-ignoreCheckSystemData"), new String[] {"project", "file", "detail"}, 2, err, USAGE);
		if (values == null) {
			return 1;
		}
		Project2 project = new Project2();
		PrintWriter detail = null;
		try {
			// The project is opened here rather than through Options.openProject, so load failures
			// arrive as the LoadException caught below.
			project.open(new File(values[0]), false, null);
			if (values[2] != null) {
				detail = new PrintWriter(new OutputStreamWriter(new FileOutputStream(values[2]), "UTF-8"));
			}
			int count = new ExcelProjectExporter().importInto(project, new File(values[1]), check, detail);
			// The project is saved only when importInto returns without an exception.
			project.save();
			out.println(count + " element(s) changed or added in " + values[0]);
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
		finally {
			// The detail file is closed before the project, even after a failed import, so it may
			// hold only part of the changes.
			if (detail != null) {
				detail.close();
			}
			project.close();
		}
	}
}
