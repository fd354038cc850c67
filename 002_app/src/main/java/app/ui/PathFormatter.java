package app.ui;

import org.eclipse.core.runtime.IPath;

/**
 * Shows a file system path in messages, in the form of the platform.
 */
public final class PathFormatter {

    private PathFormatter() {
    }

    public static String format(IPath path) {
        // A null path gives an empty text instead of throwing.
        return path == null ? "" : path.toOSString();
    }
}
