package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A program started from a command line (its words split at spaces). Its output goes to the
 * modeler's own unless it is set not to inherit it; then it is read and handed to the output
 * listeners, line by line.
 */
public class ProcessCommand {

    private String commandLine;

    /**
     * By default the program shares the modeler's standard streams and the listeners get no
     * output.
     */
    private boolean inheritIO = true;

    private final List<ProcessOutputListener> listeners = new ArrayList<ProcessOutputListener>();

    private Process process;

    public void setCommandLine(String commandLine) {
        this.commandLine = commandLine;
    }

    public void setInheritIO(boolean inheritIO) {
        this.inheritIO = inheritIO;
    }

    public void addOutputListener(ProcessOutputListener listener) {
        listeners.add(listener);
    }

    /** The started process; null before it starts or where it could not. */
    public Process getProcess() {
        return process;
    }

    /** The words of the command to start. */
    protected List<String> getCommand() {
        List<String> words = new ArrayList<String>();
        if (commandLine != null) {
            // Words are split at runs of spaces only; quotes are not treated specially, so a
            // quoted argument with spaces becomes several words.
            for (String word : commandLine.trim().split(" +")) {
                if (word.length() > 0) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    /**
     * Starts the process; with wait, returns when it has ended (its output read). A start that
     * fails is logged and leaves no process.
     */
    public void execute(boolean wait) {
        ProcessBuilder builder = new ProcessBuilder(getCommand());
        // Errors are merged into the output, so the one reader sees both streams in order.
        builder.redirectErrorStream(true);
        if (inheritIO) {
            // Inheriting sends the output to the modeler's own streams, so there is then nothing
            // for a reader to read.
            builder.inheritIO();
        }
        try {
            process = builder.start();
        } catch (IOException e) {
            ErrorLog.log(e);
            process = null;
            return;
        }
        Thread reader = null;
        if (!inheritIO) {
            reader = new Thread(new OutputReader(process, listeners), "process output");
            // A daemon thread, so a process that never ends its output does not keep the modeler
            // from exiting.
            reader.setDaemon(true);
            reader.start();
        }
        if (wait) {
            try {
                process.waitFor();
                if (reader != null) {
                    // Joined after waitFor, so every output line has reached the listeners before
                    // execute returns.
                    reader.join();
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored for the caller; the process keeps running.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Hands the lines of a process's output to the listeners until it ends. */
    private static class OutputReader implements Runnable {
        private final Process process;
        private final List<ProcessOutputListener> listeners;

        OutputReader(Process process, List<ProcessOutputListener> listeners) {
            this.process = process;
            // The listeners are copied when the process starts; ones added later get none of its
            // output.
            this.listeners = new ArrayList<ProcessOutputListener>(listeners);
        }

        public void run() {
            try {
                java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream()));
                String line;
                // readLine returns null once the process has closed its output, which ends the
                // thread.
                while ((line = in.readLine()) != null) {
                    for (ProcessOutputListener listener : listeners) {
                        listener.outputLine(line);
                    }
                }
                in.close();
            } catch (IOException e) {
                ErrorLog.log(e);
            }
        }
    }

    static String javaCommand() {
        // The java launcher of the running runtime: java.home, then bin, then java, joined with
        // the platform's separator.
        return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    }
}
