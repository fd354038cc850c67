package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/** A leaf of MainWindow's archive trees that stands for one archive entry, shown by its file name. */
public class EntryTreeNode extends DefaultMutableTreeNode {

    private final ArchiveEntry entry;

    public EntryTreeNode(ArchiveEntry entry) {
        // Shows the file name, or the entry's name where that is null. False makes the node a leaf
        // that takes no children.
        super(entry.getFileName() == null ? entry.getName() : entry.getFileName(), false);
        this.entry = entry;
    }

    public ArchiveEntry getEntry() {
        return entry;
    }
}
