package app.ui;

/**
 * Where a style panel's values come from; isEnabled tells whether they may be changed.
 */
public interface StyleSource {

    boolean isEnabled();
}
