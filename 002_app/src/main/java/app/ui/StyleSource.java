package app.ui;

/**
 * Where a style panel's values come from and go: isEnabled tells whether they may be changed,
 * styleChanged is given them as the user changes them.
 */
public interface StyleSource {

    /**
     * False: the values are shown but may not be changed.
     */
    boolean isEnabled();

    /** The settings shown were changed by the user. */
    void styleChanged(DiagramSettings settings);
}
