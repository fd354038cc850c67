package app.ui;

/**
 * The program's preferences, one set for the whole program: the view settings new views start
 * from (FontChangeHandler stores the font delta here).
 */
public final class Preferences {

    private static final Preferences INSTANCE = new Preferences();

    /**
     * One ViewSettings for the whole program. Changes to it reach every view that starts
     * afterwards.
     */
    private final ViewSettings settings = new ViewSettings();

    private Preferences() {
    }

    public static Preferences getInstance() {
        return INSTANCE;
    }

    public ViewSettings getSettings() {
        return settings;
    }

    /** The user's options (AppContext's settings). */
    public UserSettings getOptions() {
        // Not held here: it is read from AppContext on each call.
        return AppContext.getInstance().getSettings();
    }
}
