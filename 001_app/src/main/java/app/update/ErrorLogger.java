package app.update;

import app.util.ErrorLog;

/**
 * Logs the errors that no code catches, on any thread, into the installer's log.
 */
public class ErrorLogger implements Thread.UncaughtExceptionHandler {
    public void uncaughtException(Thread thread, Throwable error) {
        // The thread name goes on its own line, and the stack trace follows it.
        ErrorLog.error("Uncaught error in thread " + thread.getName());
        ErrorLog.log(error);
    }
}
