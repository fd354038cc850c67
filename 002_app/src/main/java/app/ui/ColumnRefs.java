package app.ui;

import java.util.ArrayList;

/** The references of a column (DbColumn.getReferences), in order. */
public class ColumnRefs extends ArrayList<ColumnRef> {

    private static final long serialVersionUID = 1L;

    /** The references, as model elements (ElementCollector). */
    public ModelElement2[] getItems() {
        // A new ColumnRef array each call; storing another kind of element in it throws
        // ArrayStoreException.
        return toArray(new ColumnRef[size()]);
    }
}
