package app.ui;

import java.util.Comparator;

/** Orders the state machines of StateMachineMenuPopulator's list by name, ignoring case. */
class StateMachineNameComparator implements Comparator {

    final StateMachineMenuPopulator owner;

    StateMachineNameComparator(StateMachineMenuPopulator owner) {
        this.owner = owner;
    }

    public int compare(Object a, Object b) {
        return compareNames(((ModelElementUI) a).getNickname(), ((ModelElementUI) b).getNickname());
    }

    /** Names compare ignoring case; an element without a name comes first. */
    static int compareNames(String a, String b) {
        if (a == null || b == null) {
            // Null names sort first, and two nulls compare equal. For example, null, "alpha" and
            // "Beta" are already in order.
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareToIgnoreCase(b);
    }
}
