package app.ui;

/**
 * A view that browses a presentation's content (ViewUpdater shows it again with refresh).
 */
public interface BrowserView {

    /**
     * Shows the presentation's content again. ViewUpdater calls it.
     */
    void refresh();
}
