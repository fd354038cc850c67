package app.ui;

import java.util.logging.Logger;

/** A log under a class's name (ProtectedDataEntry logs under ProtectedDataBase). */
public class LogChannel {

    private final Logger logger;

    private LogChannel(Logger logger) {
        this.logger = logger;
    }

    public static LogChannel forClass(Class type) {
        return new LogChannel(Logger.getLogger(type.getName()));
    }

    public void error(String message) {
        // Every message goes to java.util.logging at SEVERE level, under the class's name.
        logger.severe(message);
    }
}
