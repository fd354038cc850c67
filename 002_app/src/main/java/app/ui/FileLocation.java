package app.ui;

/**
 * A file or folder under a root folder: the root's path and the path below it.
 */
public class FileLocation {

    private final String root;
    private final String path;

    public FileLocation(String root, String path) {
        this.root = root;
        this.path = path;
    }

    public String getRoot() {
        return root;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FileLocation)) {
            return false;
        }
        FileLocation other = (FileLocation) object;
        // Compared through String.valueOf, so two null roots or paths are equal.
        return String.valueOf(root).equals(String.valueOf(other.root)) && String.valueOf(path).equals(String.valueOf(other.path));
    }

    @Override
    public int hashCode() {
        // Built from the same values as equals, so equal locations hash alike.
        return String.valueOf(root).hashCode() * 31 + String.valueOf(path).hashCode();
    }
}
