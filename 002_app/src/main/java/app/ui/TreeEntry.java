package app.ui;

/**
 * A node of a package tree built from dotted paths: a package (type 1) or a leaf (type 2) that
 * keeps its whole path. The tree sorts and shows it by its name.
 */
public class TreeEntry {

    /**
     * 1 is a package and 2 is a leaf; it is 0 until set.
     */
    private int type;

    private String name;

    private String path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * A null name gives null here.
     */
    public String toString() {
        return name;
    }
}
