package com.vp.cmd;

import java.io.File;
import java.io.PrintStream;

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
		String[] values = Options.readWords(args, new String[] {"project", "out", "type"}, new String[] {"-all"}, err, USAGE);
		if (values == null) {
			return 1;
		}
		String projectPath = values[0];
		String outPath = values[1];
		String type = values[2] == null ? null : values[2].toLowerCase();
		boolean all = values[3] != null;
		if (projectPath == null || outPath == null
				|| type != null && !"pdf".equals(type) && !"word".equals(type) && !"docx".equals(type)) {
			err.println(USAGE);
			return 1;
		}
		File file = new File(outPath);
		// Without -type the file name decides: report.docx gives Word, while report.pdf or
		// report.doc gives PDF.
		boolean word = type == null ? file.getName().toLowerCase().endsWith(".docx") : !"pdf".equals(type);

		Project2 project = Options.openProject(projectPath, err);
		if (project == null) {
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
