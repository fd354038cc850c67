package app.ui;

/**
 * The elements a Zachman cell lists in one of its tabs (its rules, for example), as the cell keeps
 * them: the container the tab edits.
 */
public class CellViewModel extends ElementCollection {

    /** The element at the index. */
    public ModelElement2 getAt(int index) {
        // The same as get(index) of the collection; the index is passed on unchecked.
        return get(index);
    }
}
