package app.ui;

import java.util.Comparator;
import java.util.Hashtable;

/** Orders tree nodes by the positions the map gives their keys (ModelHelper.sortItems). */
public class ItemPositionComparator implements Comparator {

    private final ModelHelper helper;
    private final Hashtable positions;

    public ItemPositionComparator(ModelHelper helper, Hashtable positions) {
        this.helper = helper;
        this.positions = positions;
    }

    public int compare(Object a, Object b) {
        Double x = (Double) positions.get(((TreeNode) a).getKey());
        Double y = (Double) positions.get(((TreeNode) b).getKey());
        // Keys are ordered by the Double positions the map holds, lowest first, so every key needs
        // a position.
        return x.compareTo(y);
    }
}
