package app.ui;

/**
 * What a FractionalMetricsTextField passes its change notifications on to: fireChanged tells it
 * that something changed. The text field is one itself, so fields can pass a change along a chain.
 */
public interface ChangeTarget {

    /**
     * Carries no details: the target learns only that something changed.
     */
    void fireChanged();
}
