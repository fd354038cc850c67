package app.ui;

import java.io.File;

/** Copies one file over another (FileCopier, which reports a failure). */
public final class FileCopyUtil {

    private FileCopyUtil() {
    }

    public static boolean copy(File from, File to) {
        // False where the copy failed; FileCopier has reported it already.
        return FileCopier.copy(from, to);
    }
}
