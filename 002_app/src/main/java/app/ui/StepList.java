package app.ui;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * The steps of a flow of events held under one element (a StepContainer's steps, a step's sub
 * steps or its extensions), in order, of one kind.
 */
public class StepList<T extends ModelElement2> {

    private final List<T> items;
    private final Class<T> kind;

    public StepList(List<T> items, Class<T> kind) {
        // The list is kept, not copied, so the iterator works on the caller's list.
        this.items = items;
        this.kind = kind;
    }

    /** The children of the owner that are of the kind. */
    public static <T extends ModelElement2> StepList<T> childrenOf(ModelElement2 owner, Class<T> kind) {
        List<T> items = new ArrayList<T>();
        ModelElement2[] children = owner.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            // Children of other types are skipped; the rest keep the owner's order.
            if (kind.isInstance(children[i])) {
                items.add(kind.cast(children[i]));
            }
        }
        return new StepList<T>(items, kind);
    }

    /** The steps, in order. */
    @SuppressWarnings("unchecked")
    public T[] getItems() {
        // A generic array cannot be made directly. Building it from kind gives an array of that
        // runtime type, so the cast holds.
        return items.toArray((T[]) Array.newInstance(kind, items.size()));
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** The steps, in order. */
    public java.util.Iterator<T> iterator() {
        return items.iterator();
    }
}
