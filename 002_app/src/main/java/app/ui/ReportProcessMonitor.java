package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Follows the report writer's child process (ReportWriterLauncher): the project and the saved
 * copy it works on, and the lines it writes.
 */
public class ReportProcessMonitor {

    private final Project2 project;

    private final File reportFile;

    private final JavaProcess process;

    private final Object data;

    private final ReportWriterController owner;

    /**
     * The output listener adds to this list and getOutput reads it, possibly from different
     * threads. Both lock on the list itself.
     */
    private final List<String> output = new ArrayList<String>();

    public ReportProcessMonitor(Project2 project, File reportFile, JavaProcess process, Object data, ReportWriterController owner) {
        this.project = project;
        this.reportFile = reportFile;
        this.process = process;
        this.data = data;
        this.owner = owner;
    }

    /** Keeps each line the child writes. */
    public ProcessOutputListener getOutputListener() {
        // Each call makes a new listener, and all of them add to the same list.
        return new ProcessOutputListener() {
            public void outputLine(String line) {
                synchronized (output) {
                    output.add(line);
                }
            }
        };
    }

    /** The lines the child has written so far. */
    public List<String> getOutput() {
        synchronized (output) {
            // Returns a copy, so callers can iterate while the child keeps writing.
            return new ArrayList<String>(output);
        }
    }

    public File getReportFile() {
        return reportFile;
    }
}
