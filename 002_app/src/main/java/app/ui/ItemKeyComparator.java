package app.ui;

import java.util.Comparator;

/** Orders tree nodes by their keys' text (ModelHelper.sortItems' scan). */
public class ItemKeyComparator implements Comparator {

    private final ModelHelper helper;

    public ItemKeyComparator(ModelHelper helper) {
        this.helper = helper;
    }

    public int compare(Object a, Object b) {
        // String.valueOf turns a null key into the text "null", which sorts like any other text
        // instead of throwing.
        String x = String.valueOf(((TreeNode) a).getKey());
        String y = String.valueOf(((TreeNode) b).getKey());
        return x.compareTo(y);
    }
}
