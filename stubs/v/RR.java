package v;

import java.io.File;

import app.ui.Project2;

/**
 * Stand-in for the report writer, a program of its own on the office suite, which
 * ReportWriterLauncher runs in a JVM of its own on a saved copy of the project (its second
 * argument). The report writer is not part of this build: this only reads the copy with the
 * modeler's own project reading (Project2.open) and ends with 0; it writes no report.
 */
public class RR {

    public static void main(String[] args) throws Exception {
        new Project2().open(new File(args[1]), false, null);
    }
}
