package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import app.ui.Project2;
import app.ui.XmiProjectExporter;

/**
 * XMI export from the command line (the program the Ant task "ExportXMI" forks):
 * <pre>
 * java com.vp.cmd.ExportXMI -project file -out file [-type 2.1] [-encoding charset]
 * </pre>
 * opens the project file and exports it to the XMI file (XmiProjectExporter), in the encoding
 * given (UTF-8 by default). XMI 2.1 is the one type written. The -product and -workspace options
 * the Ant tasks pass to every program are accepted and not needed here.
 */
public class ExportXMI {

	private static final String USAGE = "usage: ExportXMI -project <file> -out <file> [-type 2.1] [-encoding <charset>]";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	public static int run(String[] args, PrintStream out, PrintStream err) {
		String[] values = Options.read(args, new String[] {"project", "out", "type", "encoding"}, 2, err, USAGE);
		if (values == null) {
			return 1;
		}
		// Only the exact text 2.1 passes; leaving out -type is accepted too.
		if (values[2] != null && !"2.1".equals(values[2])) {
			err.println("XMI " + values[2] + " is not written; the type is 2.1");
			return 1;
		}
		// Checked before the project opens, so a bad encoding name fails at once; null goes on to
		// the exporter as its default.
		if (values[3] != null && !java.nio.charset.Charset.isSupported(values[3])) {
			err.println("Unknown encoding " + values[3]);
			return 1;
		}
		Project2 project = Options.openProject(values[0], err);
		if (project == null) {
			return 1;
		}
		try {
			int count = new XmiProjectExporter().export(project, new File(values[1]), values[3]);
			out.println(count + " model element(s) exported to " + values[1]);
			return 0;
		}
		catch (IOException exception) {
			err.println("Cannot write " + values[1] + ": " + exception.getMessage());
			return 1;
		}
		finally {
			// Closed whether the export succeeded or threw.
			project.close();
		}
	}
}
