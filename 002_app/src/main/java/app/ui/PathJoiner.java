package app.ui;

/**
 * Joins the folder names of a path inside an archive into the form the archive's entries give
 * their folder in: "" for none, else the names with "/" after each ("a/b/").
 */
public final class PathJoiner {

    private PathJoiner() {
    }

    public static String join(String[] names) {
        StringBuilder path = new StringBuilder();
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                // Null and empty names are skipped. For example, {"a", "", "b"} gives "a/b/", and
                // no names give "".
                if (names[i] != null && names[i].length() > 0) {
                    path.append(names[i]).append('/');
                }
            }
        }
        return path.toString();
    }
}
