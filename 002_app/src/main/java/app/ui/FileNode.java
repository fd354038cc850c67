package app.ui;

/**
 * A file or folder in a file tree, shown by its name.
 */
public class FileNode extends ListEntry implements TreeNode {

    private final FileLocation file;

    public FileNode(FileLocation file) {
        this.file = file;
        // The name is taken once, from the last segment of the path.
        setName(PathUtil.getFileName(file.getPath()));
    }

    public FileLocation getFile() {
        return file;
    }

    public String getDisplayName() {
        return getName();
    }

    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean equals(Object object) {
        // Equal by location, not by the name shown.
        return object instanceof FileNode && ((FileNode) object).file.equals(file);
    }

    @Override
    public int hashCode() {
        // Hashes the same location equals compares.
        return file.hashCode();
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
