package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One of a ProjectPanel's lists of item editors (its primary list): the editors the pane shows in
 * turn.
 */
public class ItemEditorList {

    /**
     * The editors are kept in the order they were added; getItems sorts a copy.
     */
    private final List items = new ArrayList();

    /** Whether the list holds any item editor. */
    public boolean hasItems() {
        return !items.isEmpty();
    }

    public void add(InlineEditorControls item) {
        // Each editor is kept once, as judged by equals; adding it again does nothing.
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public void remove(InlineEditorControls item) {
        items.remove(item);
    }

    /** Puts item where old was; where old is not in the list, item is added last. */
    public void replace(InlineEditorControls old, InlineEditorControls item) {
        int index = items.indexOf(old);
        if (index < 0) {
            add(item);
        } else {
            // The new editor takes old's position.
            items.set(index, item);
        }
    }

    public void clear() {
        items.clear();
    }

    /** The item editors, in the order of their rows. */
    public InlineEditorControls[] getItems() {
        InlineEditorControls[] array = (InlineEditorControls[]) items.toArray(new InlineEditorControls[items.size()]);
        // Sorting a fresh array leaves the stored order untouched. The order comes from
        // comparePaths on each editor's stateMachine.
        java.util.Arrays.sort(array, new java.util.Comparator<InlineEditorControls>() {
            public int compare(InlineEditorControls a, InlineEditorControls b) {
                return DescriptionPane.comparePaths(a.stateMachine, b.stateMachine);
            }
        });
        return array;
    }
}
