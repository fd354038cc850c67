package app.ui;

/**
 * A container whose content a view shows (ViewRefresher): the content as the container keeps it,
 * which ContentResolver turns into the content object the view holds.
 */
public interface BaseContainer {

    /**
     * Returned as the container keeps it; the view holds only what ContentResolver makes of it.
     */
    Object getContent();
}
