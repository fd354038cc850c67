package app.ui;

/**
 * How one row of the flow-of-events editor stood before a change of its condition blocks: its
 * category, whether its editor was editable and active, its text, and its rows (a cleared block
 * loses its control content, the row at 0). For a row without controls the text is its number as
 * shown (nickname2).
 */
class ItemSnapshot {

    final InlineEditorControls controls;
    final DataNode node;
    final int category;
    final boolean editable;
    final boolean active;
    final String text;
    private final DataNode[] children;

    ItemSnapshot(InlineEditorControls controls, int category, boolean editable, boolean active, String text) {
        this(controls, controls.stateMachine, category, editable, active, text);
    }

    ItemSnapshot(DataNode node, int category, boolean editable, boolean active, String text) {
        this(null, node, category, editable, active, text);
    }

    private ItemSnapshot(InlineEditorControls controls, DataNode node, int category, boolean editable,
            boolean active, String text) {
        this.controls = controls;
        this.node = node;
        this.category = category;
        this.editable = editable;
        this.active = active;
        this.text = text;
        // The node's children as they stand now. restore brings the node back to exactly this
        // array.
        this.children = node.getChildren();
    }

    /** A snapshot of the same row as it stands now. */
    ItemSnapshot retake() {
        if (controls != null) {
            return new ItemSnapshot(controls, node.getCategory(), controls.isEditable(), controls.isActive(),
                    controls.editor.getText());
        }
        // A row without controls always counts as editable and active. Its text is the number as
        // shown.
        return new ItemSnapshot(node, node.getCategory(), true, true, node.getNickname2());
    }

    /** Puts the row back as it stood: its rows in their order, then its text and editor state. */
    void restore() {
        // Children added since the snapshot go first. The kept ones are then placed index by
        // index, so each index i is valid once 0..i-1 are filled.
        DataNode[] now = node.getChildren();
        for (int i = 0; i < now.length; i++) {
            if (indexOf(children, now[i]) < 0) {
                node.removeChild(now[i]);
            }
        }
        for (int i = 0; i < children.length; i++) {
            // A child that has left the node since the snapshot is inserted back; one still under
            // it is only moved.
            if (children[i].getParent() != node) {
                node.insertChild(children[i], i);
            } else {
                node.moveChild(children[i], i);
            }
        }
        if (controls != null) {
            controls.editor.setText(text);
            controls.setEditable(editable);
            controls.setActive(active);
            // Runs after the text and both flags are set, so it sees the restored state.
            controls.handleState();
        } else {
            node.setNickname2(text);
        }
    }

    private static int indexOf(DataNode[] nodes, DataNode node) {
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i] == node) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Keeps the order of before, so restoreAll on the result puts back the rows as they stand now.
     */
    static ItemSnapshot[] retakeAll(ItemSnapshot[] before) {
        ItemSnapshot[] after = new ItemSnapshot[before.length];
        for (int i = 0; i < before.length; i++) {
            after[i] = before[i].retake();
        }
        return after;
    }

    static void restoreAll(ItemSnapshot[] snapshots) {
        for (int i = 0; i < snapshots.length; i++) {
            snapshots[i].restore();
        }
    }
}
