package app.ui;

/**
 * The modeler's log (see Log) under the name Logger.
 */
public class Logger extends Log {

    private static final Logger INSTANCE = new Logger();

    /**
     * One log serves every class.
     */
    public static Logger getLogger(Class owner) {
        // The owner is ignored; every caller shares this one static instance.
        return INSTANCE;
    }
}
