package app.ui;

/**
 * Receives the output of a program or command as it runs: its standard output and its error
 * output, one piece of text at a time.
 */
public interface OutputHandler {

    /** A piece of the standard output. */
    void appendOutput(String text);

    /** A piece of the error output. */
    void appendError(String text);
}
