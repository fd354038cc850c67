package com.vp.cmd;

import java.io.PrintStream;

import app.ui.Project2;
import app.ui.ServerSetupModel;
import app.ui.Settings;

/**
 * Teamwork update from the command line (the program the Ant task "UpdateTeamworkProject" forks):
 * <pre>
 * java com.vp.cmd.UpdateTeamworkProject -project file
 * </pre>
 * opens the project file and goes to the teamwork server the options file keeps (teamwork.host,
 * teamwork.port; ServerSetupModel) as the teamwork client's server page does: a server that does
 * not answer is reported, and one that answers meets the client's licence check, which stays in
 * force (no licence key is valid in this build), so the update ends there with status 1. The
 * -product and -workspace options the Ant tasks pass to every program are accepted and not
 * needed here.
 */
public class UpdateTeamworkProject {

	private static final String USAGE = "usage: UpdateTeamworkProject -project <file>";

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	public static int run(String[] args, PrintStream out, PrintStream err) {
		// Only -project is given; host and port come from the options file, not the command line.
		String[] values = Options.read(args, new String[] {"project"}, 1, err, USAGE);
		if (values == null) {
			return 1;
		}
		Project2 project = Options.openProject(values[0], err);
		if (project == null) {
			return 1;
		}
		try {
			// The options are loaded before ServerSetupModel reads them, so the stored
			// teamwork.host and teamwork.port are used.
			Settings.getInstance().load();
			ServerSetupModel server = new ServerSetupModel(Settings.getInstance());
			if (!server.isServerAnswering()) {
				err.println("Cannot connect to Teamwork Server at " + server.getHost() + ":" + server.getPort()
						+ ". Please make sure Teamwork Server is running and Host and Port are set well.");
				return 1;
			}
			// The client's licence check (ServerCheckStep.startIfRequested): the client goes no
			// further in this build, so neither does the update.
			if (!server.hasValidLicense()) {
				err.println("No license key found. Teamwork Server will not work without a valid license key.");
			}
			// Every path past the connection check ends with status 1, whether or not
			// hasValidLicense is true; with a valid licence nothing is printed.
			return 1;
		}
		finally {
			project.close();
		}
	}
}
