package app.ui;

import java.io.File;

/** Directory steps: deleting a directory with all it holds. */
public final class DirectoryUtil {

    private DirectoryUtil() {
    }

    /** Deletes the file, or the directory with everything in it; true when it is gone. */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        // listFiles gives null for a plain file or an unreadable directory. Children go first,
        // because a directory that still holds entries cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                delete(children[i]);
            }
        }
        // A file already gone counts as deleted. A child that could not be deleted keeps its
        // directory, giving false.
        return file.delete() || !file.exists();
    }
}
