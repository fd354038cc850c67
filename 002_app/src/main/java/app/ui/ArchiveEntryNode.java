package app.ui;

/**
 * A project archive (.vpp) in a file tree, or a folder (type 0) or file (type 1) inside one: the
 * root it lies under, the archive's path below the root, and for an entry its name, the folder
 * it lies in inside the archive (its prefix, "a/b/") and its label.
 */
public class ArchiveEntryNode extends ListEntry implements TreeNode {

    /** The type of the archive itself, before setType makes it a folder or file inside it. */
    public static final int ARCHIVE = -1;

    private final RootNode root;
    private final String archiveName;
    /**
     * Starts as the archive itself until setType gives it 0 or 1.
     */
    private int type = ARCHIVE;
    private String prefix = "";
    private String label;

    public ArchiveEntryNode(RootNode root, String archiveName) {
        this.root = root;
        this.archiveName = archiveName;
        setName(PathUtil.getFileName(archiveName));
    }

    public RootNode getRoot() {
        return root;
    }

    public String getArchiveName() {
        return archiveName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        // null is kept as "", so the prefix is never null in equals, hashCode or getEntryPath.
        this.prefix = prefix == null ? "" : prefix;
    }

    /**
     * The folder names leading to the entries this node lists: none for the archive, the names
     * of its prefix for a folder inside it.
     */
    public String[] getEntryPath() {
        // "".split("/") would give [""], so an empty prefix gives no names. "a/b/" gives ["a",
        // "b"], since split drops trailing empty strings.
        return prefix.length() == 0 ? new String[0] : prefix.split("/");
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDisplayName() {
        return getName();
    }

    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ArchiveEntryNode)) {
            return false;
        }
        ArchiveEntryNode other = (ArchiveEntryNode) object;
        // String.valueOf lets null archive names and names be compared without a check. Two nulls
        // count as equal.
        return String.valueOf(archiveName).equals(String.valueOf(other.archiveName)) && type == other.type
                && prefix.equals(other.prefix) && String.valueOf(getName()).equals(String.valueOf(other.getName()));
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so equal nodes hash alike.
        return String.valueOf(archiveName).hashCode() * 31 + prefix.hashCode();
    }

    @Override
    public String toString() {
        // A label given is shown in place of the name.
        return label != null ? label : getDisplayName();
    }
}
