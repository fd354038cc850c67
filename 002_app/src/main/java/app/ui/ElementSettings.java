package app.ui;

/**
 * Settings of an element kind, taken from a set of defaults.
 */
public class ElementSettings {

    private final DefaultSet defaults;

    public ElementSettings(DefaultSet defaults) {
        // Holds the set given; getDefaults returns that same object.
        this.defaults = defaults;
    }

    public DefaultSet getDefaults() {
        return defaults;
    }
}
