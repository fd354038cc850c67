package app.ui;

import java.io.File;

/**
 * What a ProjectFileEntry works for: told of each item resolved into a working folder.
 */
public interface ProjectFileOwner {

    /**
     * Called with the item's path in the container and the file it was resolved to.
     */
    void itemResolved(String itemPath, File file);
}
