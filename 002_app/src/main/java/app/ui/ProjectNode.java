package app.ui;

import java.io.File;

/**
 * A project in a tree of projects: its name and the file it is kept in (FileHandler2 is asked
 * whether a file may be imported into it).
 */
public class ProjectNode {

    private final String name;
    private final File file;

    public ProjectNode(String name, File file) {
        this.name = name;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }

    public String toString() {
        return name;
    }
}
