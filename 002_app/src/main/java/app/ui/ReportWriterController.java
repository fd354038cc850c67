package app.ui;

import java.awt.Rectangle;
import java.io.File;

/**
 * Tools > Report Writer: runs the report writer on the open project (ReportWriterLauncher saves
 * it to a copy in a temporary folder, starts the office suite and the report writer's JVM, and
 * reloads the project from the copy once it exits), away from the event thread.
 */
public class ReportWriterController {

    private final Project2 project;

    private final File tempDirectory;

    private ReportProcessMonitor monitor;

    /**
     * -1 until handleExit stores the child's code. It is never reset, so after a second start it
     * holds the previous run's code until that run ends.
     */
    private int exitCode = -1;

    /**
     * One lock per controller, handed to every launcher it creates.
     */
    private final Object lock = new Object();

    public ReportWriterController(Project2 project, File tempDirectory) {
        this.project = project;
        this.tempDirectory = tempDirectory;
    }

    /** The controller of the open project, working in a "reportwriter" folder of the temporary folder. */
    public ReportWriterController(Project2 project) {
        // Every controller built this way uses the same folder name under the system temporary
        // folder.
        this(project, new File(System.getProperty("java.io.tmpdir"), "reportwriter"));
    }

    static Project2 getProject(ReportWriterController owner) {
        return owner.project;
    }

    /** The folder of the copy the report writer works on, made where it is not there. */
    static File getTempDirectory(ReportWriterController owner) {
        // mkdirs runs on every call. An existing folder is fine, and the result is not looked at.
        owner.tempDirectory.mkdirs();
        return owner.tempDirectory;
    }

    static void setMonitor(ReportWriterController owner, ReportProcessMonitor monitor) {
        owner.monitor = monitor;
    }

    /** Keeps the child's exit code; one other than 0 is logged with what the child wrote. */
    static void handleExit(ReportWriterController owner, Project2 project, int exitCode) {
        // The code is stored even when it is 0. Only a nonzero code is logged.
        owner.exitCode = exitCode;
        if (exitCode != 0) {
            Log.warn("The report writer of " + project.getName() + " exited with " + exitCode
                    + (owner.monitor == null ? "" : ": " + owner.monitor.getOutput()));
        }
    }

    public ReportProcessMonitor getMonitor() {
        return monitor;
    }

    /** The exit code of the last run's report writer; -1 before it has ended. */
    public int getExitCode() {
        return exitCode;
    }

    /** The launcher of a run whose window takes the bounds; the callback is told when it ends. */
    ReportWriterLauncher createLauncher(Rectangle bounds, Object data, CompletionCallback callback) {
        // bounds must not be null. Its four values are copied now, so later changes to the
        // rectangle do not reach the launcher.
        return new ReportWriterLauncher(this, bounds.x, bounds.y, bounds.width, bounds.height, data, lock, callback);
    }

    /** Starts a run on a thread of its own; the report writer's window takes the bounds. */
    public Thread start(Rectangle bounds, CompletionCallback callback) {
        // data is always null for runs started here. The thread is already running when it is
        // returned.
        Thread thread = new Thread(createLauncher(bounds, null, callback), "Report Writer");
        thread.start();
        return thread;
    }
}
