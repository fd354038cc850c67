package v;

/**
 * Something that shows the model and can show it again as it is now (RefreshListener).
 */
public interface Refreshable2 {

    /**
     * Shows the model again as it is now, replacing what was shown.
     */
    void refresh();
}
