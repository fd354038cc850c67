package app.ui;

/** The program's log (Log) as code that writes to the console calls it: flush pushes it out. */
public class ConsoleLog extends Log {

    public static void flush() {
        // The out stream is flushed first, then the err stream.
        getOut().flush();
        getErr().flush();
    }
}
