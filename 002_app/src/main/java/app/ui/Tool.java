package app.ui;

/**
 * A tool that can be made the active one (LazyTogglePair switches between two).
 */
public interface Tool {

    void activate();
}
