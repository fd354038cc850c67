package app.ui;

/** An item of a copy that a paste or a cut takes once per key (PasteAction.removeDuplicates). */
public class PasteTerm {

    /**
     * The key by which a paste or cut takes this item only once.
     */
    final Object key;

    PasteTerm(Object key) {
        this.key = key;
    }
}
