package app.ui;

/** How much the debug log (DebugLog.setConfig) writes: DEFAULT writes the debug messages too. */
public final class DebugConfig {

    /**
     * This is the only instance, and the constructor is private, so debug output is on.
     */
    public static final DebugConfig DEFAULT = new DebugConfig(true);

    private final boolean debug;

    private DebugConfig(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }
}
