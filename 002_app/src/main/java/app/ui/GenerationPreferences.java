package app.ui;

/**
 * The application's preferences of model generations (AppContext.getGenerationOptions): whether a
 * generation's wizard is finished for the user afterwards (off by default).
 */
public class GenerationPreferences {

    /**
     * False until set, which is what keeps follow-up off by default.
     */
    private boolean followUpEnabled;

    public boolean isFollowUpEnabled() {
        return followUpEnabled;
    }

    public void setFollowUpEnabled(boolean followUpEnabled) {
        this.followUpEnabled = followUpEnabled;
    }
}
