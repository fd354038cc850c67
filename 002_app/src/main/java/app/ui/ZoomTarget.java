package app.ui;

/**
 * What a zoom change event is about: it shows itself again, and clears its change flag once the
 * change has been reported.
 */
public interface ZoomTarget {

    void refresh();

    /**
     * Called only after the change has been reported, not before.
     */
    void clearChange();
}
