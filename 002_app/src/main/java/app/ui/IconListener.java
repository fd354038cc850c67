package app.ui;

/**
 * Told by IconCache when the icon it asked for under a path is dropped from the cache, or when
 * the resource under the path was renamed.
 */
public interface IconListener {

    void onEvicted();

    /**
     * newPath is the path the resource is under now.
     */
    void onRenamed(String newPath);
}
