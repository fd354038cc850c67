package app.ui;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files deepest first: by how many existing folders they are in, the most first.
 */
class FolderComparator implements Comparator {

    private final FolderList owner;

    FolderComparator(FolderList owner) {
        this.owner = owner;
    }

    public int compare(Object o1, Object o2) {
        // Deeper files sort first. For example, an existing /a/b has depth 3 (/a/b, /a and /), so
        // it comes before /a with depth 2.
        return depth((File) o2) - depth((File) o1);
    }

    private static int depth(File file) {
        int depth = 0;
        // Counting stops at the first folder that does not exist, so a file that doesn't exist has
        // depth 0 and sorts last.
        for (File f = file; f != null && f.exists(); f = f.getParentFile()) {
            depth++;
        }
        return depth;
    }
}
