package app.ui;

/**
 * A copied row to paste (TableRowLayout.registerRoots, PasteAction): its data (entry, also named
 * target) and the copied rows of its sub-flows.
 */
public class PasteTarget {

    final CellData entry;

    /**
     * Always the same object as entry; it is the same data under the name that other code reads.
     */
    final CellData target;

    /**
     * Null where the copied row had no sub-flows.
     */
    private final PasteTarget[] children;

    PasteTarget(CellData entry, PasteTarget[] children) {
        this.entry = entry;
        this.target = entry;
        this.children = children;
    }

    /** The rows of a copy, top to bottom; null where there is no copy. */
    static PasteTarget[] parse(ClipboardEntry[] content) {
        // A null copy gives null, not an empty array. This also ends the recursion for a row
        // without children.
        if (content == null) {
            return null;
        }
        PasteTarget[] targets = new PasteTarget[content.length];
        for (int i = 0; i < content.length; i++) {
            // The order of the copy is kept, and each row's sub-flows are parsed the same way,
            // recursively.
            targets[i] = new PasteTarget(new CellData(content[i].controls), parse(content[i].getChildren()));
        }
        return targets;
    }

    PasteTarget[] getChildren() {
        return children;
    }
}
