package app.ui;

/**
 * Paths as the file lists give them: with "/" between names.
 */
public final class PathUtil {

    private PathUtil() {
    }

    /** The path with "/" for every "\\". */
    public static String normalize(String path) {
        return path == null ? null : path.replace('\\', '/');
    }

    /** The last name of the path ("b" for "a/b" and for "a/b/"). */
    public static String getFileName(String path) {
        // The path must not be null: normalize returns null for null, and endsWith would then
        // throw.
        String p = normalize(path);
        // Trailing slashes are dropped but a lone "/" is kept: a\b\ becomes "a/b", whose name is
        // "b".
        while (p.endsWith("/") && p.length() > 1) {
            p = p.substring(0, p.length() - 1);
        }
        int slash = p.lastIndexOf('/');
        return slash < 0 ? p : p.substring(slash + 1);
    }

    /** The path without its last name ("/a" for "/a/b"); null for a path of one name. */
    public static String getParent(String path) {
        String p = normalize(path);
        while (p.endsWith("/") && p.length() > 1) {
            p = p.substring(0, p.length() - 1);
        }
        int slash = p.lastIndexOf('/');
        return slash < 0 ? null : p.substring(0, slash);
    }
}
