package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * Starts an external process from its command and arguments (ProcessRunner).
 */
public final class ProcessLauncher {

    private ProcessLauncher() {
    }

    /**
     * Starts the command (the program, then its arguments). The environment, where given, holds
     * NAME=value entries that replace the inherited environment (null keeps it); the folder, where
     * given, is the process's working folder. With inheritIO the process's input, output and error
     * are those of this program; without it they are the process's streams.
     */
    public static Process launch(String[] command, String[] environment, File directory, boolean inheritIO)
            throws IOException {
        ProcessBuilder builder = new ProcessBuilder(Arrays.asList(command));
        if (environment != null) {
            Map<String, String> variables = builder.environment();
            // Cleared first so only the given entries remain; an empty array starts the process
            // with no variables.
            variables.clear();
            for (int i = 0; i < environment.length; i++) {
                // Split at the first '=', so "A=b=c" sets A to "b=c"; entries with no name or no
                // '=' are skipped, and a later duplicate wins.
                int equals = environment[i].indexOf('=');
                if (equals > 0) {
                    variables.put(environment[i].substring(0, equals), environment[i].substring(equals + 1));
                }
            }
        }
        if (directory != null) {
            builder.directory(directory);
        }
        if (inheritIO) {
            builder.inheritIO();
        }
        return builder.start();
    }
}
