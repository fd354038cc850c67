package app.ui;

import java.io.File;

/**
 * Runs a command (CommandSpec) with what its execute overloads pass: a listener of the run, or
 * an input, a namespace, files and documents, each of which may be null.
 */
public interface CommandExecutor {

    Result run(CommandSpec command, CommandRunListener listener);

    /**
     * Has no namespace; the other overload takes the namespace before the input.
     */
    Result run(CommandSpec command, String input, File[] files, CommandDocument[] documents);

    Result run(CommandSpec command, String namespace, String input, File[] files, CommandDocument[] documents);
}
