/*
 * Runs an external command as a launcher Task. The command, environment, working directory and IO
 * inheritance are set first; then one of the execute methods launches the process and hands it to
 * a ProcessWaiter, either on the calling thread or through its start(). The running state is just
 * whether a Process is held, and stop destroys it and clears it.
 */
package app.ui;

import app.launcher.ProcessWaiter;
import java.io.File;

public class ProcessRunner extends app.launcher.Task {

    private String[] command;
    private String[] environment;
    private String workingDirectory;
    private boolean inheritIO = true;
    private Process process;

    protected ProcessRunner(app.launcher.Launcher owner, String name, int type) {
        super(owner, name, type);
    }

    public void setCommandLine(String commandLine) {
        this.setCommand(tokenize(commandLine, " "));
    }

    public void setCommand(String[] value) {
        this.command = value;
    }

    public void setEnvironment(String[] value) {
        this.environment = value;
    }

    public void setWorkingDirectory(String value) {
        this.workingDirectory = value;
    }

    public String getWorkingDirectory() {
        return this.workingDirectory;
    }

    public void setInheritIO(boolean value) {
        this.inheritIO = value;
    }

    public boolean isInheritIO() {
        return this.inheritIO;
    }

    public void setProcess(Process value) {
        this.process = value;
    }

    public Process getProcess() {
        return this.process;
    }

    public boolean start() {
        return this.execute(false);
    }

    public boolean startOrThrow() throws Exception {
        return this.executeOrThrow(false);
    }

    public boolean execute(boolean wait) {
        try {
            return this.executeOrThrow(wait);
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return false;
        }
    }

    public boolean executeOrThrow(boolean wait) throws Exception {
        // Set once the process is stored, so the finished notification is sent only if the started
        // one was reached; a failure inside launch leaves it false and sends neither.
        boolean disableState = false;
        try {
            Process theProcess = null;
            if (this.command != null) {
                if (this.workingDirectory != null) {
                    theProcess = ProcessLauncher.launch(this.command, this.environment, new File(this.workingDirectory), this.isInheritIO());
                } else {
                    theProcess = ProcessLauncher.launch(this.command, this.environment, null, this.isInheritIO());
                }
            }
            this.setProcess(theProcess);
            disableState = true;

            notifyStarted();

            if (theProcess != null) {
                ProcessWaiter waiter = new ProcessWaiter(this);
                if (wait) {
                    // With wait true the waiter runs on this thread; with false its start() is
                    // called.
                    waiter.run();
                } else {
                    waiter.start();
                }
                return true;
            }
            // Reached only when command is null: no process was launched, yet started and finished
            // are both notified and false is returned.
            if (disableState) {
                notifyFinished();
            }
            return false;
        } catch (Exception e) {
            ErrorHandler.handle(e);

            if (disableState) {
                notifyFinished();
            }
            throw e;
        }
    }

    /**
     * Synchronized so two stops cannot both destroy the same process; clearing the process makes
     * isRunning false.
     */
    public synchronized void stop() {
        Process theProcess = this.getProcess();
        if (theProcess != null) {
            theProcess.destroy();
            this.setProcess((Process) null);
        }
    }

    protected boolean isRunning() {
        return this.getProcess() != null;
    }
}
