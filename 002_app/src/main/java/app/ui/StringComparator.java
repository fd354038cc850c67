/*
 * Orders Strings lexicographically with String.compareTo; any exception is logged and makes the
 * pair compare as equal.
 */
package app.ui;

import java.util.Comparator;

class StringComparator implements Comparator {

    private final OwnerType owner;

    StringComparator(OwnerType that) {
        this.owner = that;
    }

    public int compare(Object a, Object b) {
        try {
            String aa = ((String) a);
            String bb = (String) b;
            // Non-String or null arguments throw here; the catch turns them into 0, so such values
            // compare as equal to everything.
            return aa.compareTo(bb);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return 0;
        }
    }


    /** Compares texts with no owner (NameComparator's). */
    StringComparator() {
        this.owner = null;
    }
}
