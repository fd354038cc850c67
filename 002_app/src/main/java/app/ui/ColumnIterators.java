package app.ui;

import java.util.Iterator;

/** Iterators over columns. */
public final class ColumnIterators {

    private ColumnIterators() {
    }

    /** The columns of the foreign key (those of its "to" table that refer to its "from" table's key). */
    public static Iterator of(DeploymentNode foreignKey) {
        // The iterator walks the key columns in array order and cannot remove them.
        return java.util.Arrays.asList(foreignKey.getKeyColumns()).iterator();
    }
}
