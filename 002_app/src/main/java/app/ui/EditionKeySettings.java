package app.ui;

/**
 * The licence key settings that ConflictResolver reads: the key resolvers of this machine and of
 * the licence server, whether the user was only advised of another edition's key, and the action
 * waiting on the check (ActionTarget).
 */
public final class EditionKeySettings {

    private static final EditionKeySettings INSTANCE = new EditionKeySettings();

    /**
     * Each resolver is made once with the settings and kept while the program runs.
     */
    private final EditionKeyResolver localResolver = new EditionKeyResolver();

    private final EditionKeyResolver remoteResolver = new EditionKeyResolver();

    /**
     * Starts false, and nothing here sets it true, so isAdvisory answers false unless
     * clearAdvisory is the only writer.
     */
    private boolean advisory;

    private ActionTarget actionTarget;

    private EditionKeySettings() {
    }

    public static EditionKeySettings getInstance() {
        return INSTANCE;
    }

    public EditionKeyResolver getLocalResolver() {
        return localResolver;
    }

    public EditionKeyResolver getRemoteResolver() {
        return remoteResolver;
    }

    public void setActionTarget(ActionTarget target) {
        actionTarget = target;
    }

    public boolean isAdvisory() {
        return advisory;
    }

    /**
     * Only sets the flag to false; calling it again changes nothing.
     */
    public void clearAdvisory() {
        advisory = false;
    }
}
