package app.ui;

/**
 * The modeler's log (see Log) under the name AppLogger.
 */
public class AppLogger extends Log {

    private static final AppLogger INSTANCE = new AppLogger();

    /**
     * One log serves every class.
     */
    public static AppLogger getLogger(Class owner) {
        // The owner is ignored; every caller shares this one instance.
        return INSTANCE;
    }
}
