package app.ui;

/**
 * A folder of this machine that a file tree lists from.
 */
public class LocalRoot implements RootNode {

    private final String path;

    public LocalRoot(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object object) {
        // String.valueOf lets a null path be compared without a NullPointerException.
        return object instanceof LocalRoot && String.valueOf(path).equals(String.valueOf(((LocalRoot) object).path));
    }

    @Override
    public int hashCode() {
        // This uses the same String.valueOf as equals, so equal roots always hash alike.
        return String.valueOf(path).hashCode();
    }
}
