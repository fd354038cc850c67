package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import app.ui.ExcelProjectExporter;
import app.ui.LoadException;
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
		boolean all = false;
		java.util.List<String> pairs = new java.util.ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			if ("-all".equals(args[i])) {
				all = true;
			} else {
				pairs.add(args[i]);
			}
		}
		String[] values = Options.read(pairs.toArray(new String[pairs.size()]), new String[] {"project", "out"}, err, USAGE);
		if (values == null || values[0] == null || values[1] == null) {
			if (values != null) {
				err.println(USAGE);
			}
			return 1;
		}
		Project2 project = new Project2();
		try {
			project.open(new File(values[0]), true, null);
		}
		catch (LoadException exception) {
			err.println("Cannot open the project: " + exception.getMessage());
			return 1;
		}
		try {
			int count = new ExcelProjectExporter().export(project, new File(values[1]), all);
			out.println(count + " element(s) exported to " + values[1]);
			return 0;
		}
		catch (IOException exception) {
			err.println("Cannot write " + values[1] + ": " + exception.getMessage());
			return 1;
		}
		finally {
			project.close();
		}
	}
}
