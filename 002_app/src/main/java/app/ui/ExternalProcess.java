package app.ui;

import java.io.File;
import java.io.IOException;

/**
 * A program run by the modeler: its command line, started (and waited for, where asked).
 */
public class ExternalProcess {

    private String[] command = new String[0];
    private Process process;

    public void setCommand(String[] command) {
        // Copied, so the caller may reuse its array.
        this.command = command.clone();
    }

    /** Starts the command in its own folder; with wait, returns when it has ended. A start that fails is logged. */
    public void start(boolean wait) {
        try {
            ProcessBuilder builder = new ProcessBuilder(command);
            // command[0] is the program. Its folder, where the path has one, becomes the working
            // folder.
            File program = new File(command[0]);
            if (program.getParentFile() != null) {
                builder.directory(program.getParentFile());
            }
            builder.redirectErrorStream(true);
            // Output and errors go merged into process.log in the temp folder and are appended
            // across runs, so the program never blocks on a full pipe.
            builder.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(System.getProperty("java.io.tmpdir"), "process.log")));
            process = builder.start();
            if (wait) {
                process.waitFor();
            }
        } catch (IOException e) {
            AppLog.logError(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** The exit code, or -1 while it runs or where it did not start. */
    public int getExitCode() {
        if (process == null) {
            return -1;
        }
        try {
            return process.exitValue();
        } catch (IllegalThreadStateException e) {
            return -1;
        }
    }
}
