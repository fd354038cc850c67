package app.ui;

import java.util.Comparator;

/**
 * Orders the entries of an archive as FileChildLister lists them: folders (type 0) before files,
 * each by name, ignoring case.
 */
class EntryNameComparator implements Comparator {

    private final FileChildLister lister;

    EntryNameComparator(FileChildLister lister) {
        this.lister = lister;
    }

    public int compare(Object a, Object b) {
        ArchiveEntryNode first = (ArchiveEntryNode) a;
        ArchiveEntryNode second = (ArchiveEntryNode) b;
        if (first.getType() != second.getType()) {
            // Folders (type 0) go first; two different types, neither of them 0, count as equal.
            return first.getType() == 0 ? -1 : second.getType() == 0 ? 1 : 0;
        }
        // String.valueOf turns a null name into "null", so such an entry sorts by that text.
        return String.valueOf(first.getName()).compareToIgnoreCase(String.valueOf(second.getName()));
    }
}
