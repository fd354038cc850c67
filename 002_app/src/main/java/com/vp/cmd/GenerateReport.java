package com.vp.cmd;

import java.io.File;
import java.io.PrintStream;

import app.ui.LoadException;
import app.ui.Project2;
import app.ui.ProjectReport;

/**
 * Report generation from the command line (the program the Ant task "GenerateReport" forks):
 * <pre>
 * java com.vp.cmd.GenerateReport -project file -out file [-type pdf|word] [-all]
 * </pre>
 * opens the project file and writes its report (ProjectReport) to the output file, as PDF or as
 * a Word document; without -type the output file's extension (.docx for Word) decides. Without
 * -all the report shows the diagrams and the model elements that hold them; with it, every model
 * element. The -product and -workspace options the Ant tasks pass to every program are accepted
 * and not needed here.
 */
public class GenerateReport {

	private static final String USAGE = "usage: GenerateReport -project <file> -out <file> [-type <pdf|word>] [-all]";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	/**
	 * Runs the command: 0 when the report is written, 1 when the arguments are wrong, the project
	 * cannot be opened or the report cannot be written.
	 */
	public static int run(String[] args, PrintStream out, PrintStream err) {
		String projectPath = null;
		String outPath = null;
		String type = null;
		boolean all = false;
		for (int i = 0; i < args.length; i++) {
			if ("-all".equals(args[i])) {
				all = true;
			} else if (args[i].startsWith("-") && i + 1 < args.length) {
				String value = args[++i];
				if ("-project".equals(args[i - 1])) {
					projectPath = value;
				} else if ("-out".equals(args[i - 1])) {
					outPath = value;
				} else if ("-type".equals(args[i - 1])) {
					type = value.toLowerCase();
				}
			} else {
				err.println(USAGE);
				return 1;
			}
		}
		if (projectPath == null || outPath == null
				|| type != null && !"pdf".equals(type) && !"word".equals(type) && !"docx".equals(type)) {
			err.println(USAGE);
			return 1;
		}
		File file = new File(outPath);
		boolean word = type == null ? file.getName().toLowerCase().endsWith(".docx") : !"pdf".equals(type);

		Project2 project = new Project2();
		try {
			project.open(new File(projectPath), true, null);
		}
		catch (LoadException exception) {
			err.println("Cannot open the project: " + exception.getMessage());
			return 1;
		}
		try {
			ProjectReport report = new ProjectReport(project);
			report.setDiagramsOnly(!all);
			if (word) {
				report.writeWord(file);
			} else {
				report.writePdf(file);
			}
			out.println("Report written to " + file.getPath());
			return 0;
		}
		catch (Exception exception) {
			err.println("Cannot write the report " + file.getPath() + ": " + exception.getMessage());
			return 1;
		}
		finally {
			project.close();
		}
	}
}
