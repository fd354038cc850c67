package app.ui;

import java.io.File;

/**
 * The JDBC URL a generation connects with: a database file of HSQLDB or embedded Derby given by a
 * relative path is the one in the project's folder.
 */
public class ConnectionUrlBuilder {

    private static final String[] FILE_PREFIXES = {"jdbc:hsqldb:file:", "jdbc:derby:"};

    public String build(java.awt.Component owner, Project2 project, ProjectSettings settings, String driver, String url) {
        if (url == null || project == null || project.getRootDirectory() == null) {
            return url;
        }
        for (int i = 0; i < FILE_PREFIXES.length; i++) {
            if (url.startsWith(FILE_PREFIXES[i])) {
                String path = url.substring(FILE_PREFIXES[i].length());
                // Left as is: a server URL, an in-memory database, or an absolute path. Only the
                // part before the first ";" is taken as the path.
                if (path.startsWith("//") || path.startsWith("memory:") || new File(path.split(";")[0]).isAbsolute()) {
                    return url;
                }
                // For example, "jdbc:derby:db" with the root folder /p becomes "jdbc:derby:/p/db".
                return FILE_PREFIXES[i] + new File(project.getRootDirectory(), path).getPath();
            }
        }
        return url;
    }
}
