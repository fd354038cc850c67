package app.ui;

import java.util.Comparator;

/** Orders database tables by name (no name first), as the database script writes them. */
public class TableNameComparator implements Comparator {

    private final DbScriptBuilder owner;

    public TableNameComparator(DbScriptBuilder owner) {
        this.owner = owner;
    }

    public int compare(Object a, Object b) {
        String left = ((ModelElement2) a).getName();
        String right = ((ModelElement2) b).getName();
        if (left == null || right == null) {
            // Null names sort first and two nulls are equal: (null, "A") gives -1.
            return left == null ? (right == null ? 0 : -1) : 1;
        }
        // Case-sensitive order, so "B" comes before "a".
        return left.compareTo(right);
    }
}
