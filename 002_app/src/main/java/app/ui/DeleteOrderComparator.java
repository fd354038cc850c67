package app.ui;

import java.util.Comparator;

/**
 * Orders the stencil library's entries for deletion (StencilController.deleteItems): folders
 * first, then categories, then items, so an entry deleted with its parent is met after it.
 */
public class DeleteOrderComparator implements Comparator<Object> {

    private final StencilController controller;

    public DeleteOrderComparator(StencilController controller) {
        this.controller = controller;
    }

    public int compare(Object a, Object b) {
        // Ranks are only 0 to 2, so the subtraction cannot overflow. Folder before category gives
        // -1.
        return rank(a) - rank(b);
    }

    private static int rank(Object entry) {
        if (entry instanceof StencilFolder) {
            return 0;
        }
        if (entry instanceof StencilCategory) {
            return 1;
        }
        // Anything that is not a folder or a category ranks as an item.
        return 2;
    }
}
