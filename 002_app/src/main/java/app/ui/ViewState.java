package app.ui;

/**
 * What a tree showed when it was last closed, kept under a name ("DiagramNavigatorViewTree") so
 * that the next tree of the kind can show the same: the labels of the nodes along each expanded
 * and each selected path, and where its scroll pane was scrolled to.
 */
public class ViewState {

    private final String name;

    private String[][] expandedPaths;

    private String[][] selectedPaths;

    private int scrollX;

    private int scrollY;

    public ViewState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The expanded paths, each the labels of its nodes from the root; null before a save. */
    public String[][] getExpandedPaths() {
        return expandedPaths;
    }

    void setExpandedPaths(String[][] paths) {
        expandedPaths = paths;
    }

    /** The selected paths, each the labels of its nodes from the root; null before a save. */
    public String[][] getSelectedPaths() {
        return selectedPaths;
    }

    void setSelectedPaths(String[][] paths) {
        selectedPaths = paths;
    }

    public void setScrollPosition(int x, int y) {
        scrollX = x;
        scrollY = y;
    }

    int getScrollX() {
        return scrollX;
    }

    int getScrollY() {
        return scrollY;
    }
}
