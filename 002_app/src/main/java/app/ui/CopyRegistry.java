package app.ui;

/**
 * What takes part in every copy of the program: its registered phases.
 */
public final class CopyRegistry {

    /**
     * This single instance is made when the class loads and is shared by every copy.
     */
    private static final CopyRegistry INSTANCE = new CopyRegistry();

    private final CopyPhases phases = new CopyPhases();

    private CopyRegistry() {
    }

    public static CopyRegistry instance() {
        return INSTANCE;
    }

    public CopyPhases phases() {
        return phases;
    }
}
