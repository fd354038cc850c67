package app.ui;

/**
 * Default settings of new elements: a set of option flags, and the standard set of defaults.
 */
public class DefaultSettings {

    /** The standard set of defaults, used where no other set is named. */
    public static final DefaultSet STANDARD = new DefaultSet("standard");

    private int options;

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    /** True when every flag of the mask is set in the options. */
    public boolean isOptionSet(int mask) {
        // Every bit of the mask must be set, and a zero mask is always true. With options 5 (101),
        // mask 4 gives true and mask 6 (110) gives false.
        return (options & mask) == mask;
    }
}
