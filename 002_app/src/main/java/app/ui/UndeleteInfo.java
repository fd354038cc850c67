package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What the delete of an element took apart: its place under its parent and every reference that
 * other elements held to it or to its children. restore puts it all back.
 */
public class UndeleteInfo {

    private final ModelElement2 element;
    private final ModelElement2 parent;
    private final int index;
    /**
     * Each entry is {target, handler, position}, in the order the references were dropped.
     */
    private final List<Object[]> references = new ArrayList<Object[]>();
    private final List<ModelElement2> owned = new ArrayList<ModelElement2>();

    public UndeleteInfo(ModelElement2 element, ModelElement2 parent, int index) {
        this.element = element;
        this.parent = parent;
        this.index = index;
    }

    public ModelElement2 getElement() {
        return element;
    }

    /** Notes that the handler dropped its reference to target, which was at position. */
    public void addHandler(ModelElement2 target, ReferenceHandler handler, Object position) {
        references.add(new Object[] {target, handler, position});
    }

    /** Notes an element the deleted one held in a composite property, deleted with it. */
    public void addOwned(ModelElement2 ownedElement) {
        owned.add(ownedElement);
    }

    public java.util.Iterator ownedIterator() {
        // A copy, so the caller's iteration is unaffected by later addOwned calls.
        return new ArrayList<ModelElement2>(owned).iterator();
    }

    /** Puts the element back under its parent, then the references in the reverse order. */
    public void restore() {
        // The element goes back first, so the references are restored to an element that is again
        // in the tree.
        element.r_insertInParent(parent, index);
        // The last dropped reference is restored first, undoing the drops as a stack, so each
        // position meets the state it was taken in.
        for (int i = references.size() - 1; i >= 0; i--) {
            Object[] reference = references.get(i);
            ((ReferenceHandler) reference[1]).restoreReference((ModelElement2) reference[0], reference[2]);
        }
    }
}
