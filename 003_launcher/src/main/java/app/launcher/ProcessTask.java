package app.launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Task that runs an external command through ShellUtil.execArgv and reports its start and finish
 * to observers.
 */
public class ProcessTask extends Task {

    private String[] command;
    private String[] arguments;
    private String workingDirectory;
    private boolean inheritIO = true;
    private Process process;
    private OutputCopier[] copiers;

    public ProcessTask(Launcher launcher, String name, int priority) {
        super(launcher, name, priority);
    }

    public void setCommandLine(String cl) {
        // Splits on single spaces with no regard for quotes, so "a b" in quotes becomes two
        // tokens. A null line leaves the command null, and execute then launches nothing.
        setCommand(tokenize(cl, " "));
    }

    public void setCommand(String[] cmd) {
        command = cmd;
    }

    public void setArguments(String[] args) {
        arguments = args;
    }

    public void setWorkingDirectory(String sdir) {
        workingDirectory = sdir;
    }

    /**
     * With inheritIO (the default) the process's output and error lines are copied to this
     * program's System.out and System.err, which Log sends to the launcher log while it redirects
     * them. Without it they are left unread in getProcess()'s streams.
     */
    public void setInheritIO(boolean inheritIO) {
        this.inheritIO = inheritIO;
    }

    public String getWorkingDirectory() {
        return workingDirectory;
    }

    public void setProcess(Process proc) {
        process = proc;
    }

    public Process getProcess() {
        return process;
    }

    public boolean start() {
        return execute(false);
    }

    /**
     * Returns true only if a process was launched. With no command, observers still see started
     * and then finished. If the launch itself throws, neither event is sent.
     */
    public boolean execute(boolean waitToFinish) {
        boolean tc = false;
        boolean cssNotified = false;
        try {
            Process proc = null;
            if (command != null) {
                String[] argv = command;
                if (arguments != null) {
                    argv = new String[command.length + arguments.length];
                    System.arraycopy(command, 0, argv, 0, command.length);
                    System.arraycopy(arguments, 0, argv, command.length, arguments.length);
                }
                if (workingDirectory != null) {
                    proc = ShellUtil.execArgv(argv, null, new File(workingDirectory));
                } else {
                    proc = ShellUtil.execArgv(argv, null, null);
                }
            }
            setProcess(proc);
            // Made anew for each run, so a run without output copying finds none of an earlier
            // run's.
            copiers = proc == null || !inheritIO ? null : new OutputCopier[]{new OutputCopier(proc.getInputStream(), System.out),
                new OutputCopier(proc.getErrorStream(), System.err)};
            // Set before notifyStarted so that any later failure still pairs it with
            // notifyFinished.
            cssNotified = true;
            notifyStarted();
            // The output is copied only after the start is told, so it follows it in the log.
            for (int i = 0; copiers != null && i < copiers.length; i++) {
                copiers[i].start();
            }
            if (proc != null) {
                ProcessWaiter pw = new ProcessWaiter(this);
                if (waitToFinish) {
                    // run() blocks this thread until the process exits; start() waits on a
                    // separate thread instead.
                    pw.run();
                } else {
                    pw.start();
                }
                tc = true;
            } else {
                if (cssNotified) {
                    notifyFinished();
                }
            }
        } catch (Exception e) {
            Log.debugException(e);
            if (cssNotified) {
                notifyFinished();
            }
        }
        return tc;
    }

    /**
     * Destroys and clears the process. Observers hear of the finish from the waiter once the
     * process actually ends.
     */
    public synchronized void stop() {
        Process proc = getProcess();
        if (proc != null) {
            proc.destroy();
            setProcess(null);
        }
    }

    /**
     * Observers hear of the finish once the output copied from the process has all been written.
     */
    public void notifyFinished() {
        for (int i = 0; copiers != null && i < copiers.length; i++) {
            try {
                copiers[i].join();
            } catch (InterruptedException e) {
                Log.debugException(e);
            }
        }
        super.notifyFinished();
    }

    /**
     * Copies one output stream of a process to a print stream, line by line, until it ends.
     */
    private static class OutputCopier extends Thread {

        private InputStream in;
        private PrintStream out;

        OutputCopier(InputStream in, PrintStream out) {
            this.in = in;
            this.out = out;
        }

        public void run() {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = reader.readLine()) != null) {
                    out.println(line);
                }
                reader.close();
            } catch (IOException e) {
                Log.debugException(e);
            }
        }
    }
}
