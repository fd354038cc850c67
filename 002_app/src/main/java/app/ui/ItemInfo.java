package app.ui;

import java.io.File;

/**
 * A stored item of a project's repository as a model list shows it (ModelListPanel): its id, its
 * name and the path of the file that holds it.
 */
public class ItemInfo {

    private final String id;
    private final String name;
    private final String path;

    public ItemInfo(String id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    /** An item of the file, named as the file without its extension. */
    public ItemInfo(String id, File file) {
        // The absolute path is what ItemInfoCollection compares to skip files already held.
        this(id, nameOf(file), file.getAbsolutePath());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    private static String nameOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Requiring dot > 0 keeps names that start with a dot whole: ".project" stays as is,
        // "model.xml" gives "model" and "a.b.c" gives "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
