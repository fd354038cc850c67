package app.ui;

/**
 * A name as lists sort it: ignoring case first, then with case; no name sorts first.
 */
public final class SortName implements Comparable {

    private final String name;

    private SortName(String name) {
        this.name = name;
    }

    public static SortName of(String name) {
        return new SortName(name);
    }

    public int compareTo(Object other) {
        String that = ((SortName) other).name;
        // Null sorts before any name; two nulls are equal.
        if (name == null || that == null) {
            return name == null ? (that == null ? 0 : -1) : 1;
        }
        int order = name.compareToIgnoreCase(that);
        // Names equal when case is ignored are ordered by char values, so "Ab" comes before "ab"
        // and no two different names tie.
        return order != 0 ? order : name.compareTo(that);
    }
}
