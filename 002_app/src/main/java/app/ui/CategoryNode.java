package app.ui;

import javax.swing.ImageIcon;

/**
 * A category row of a project tree (ProjectTreeCellRenderer draws it bold): its label, the number
 * of items under it, and its icons while expanded and collapsed.
 */
public class CategoryNode {

    private final String label;
    private final ImageIcon expandedIcon;
    private final ImageIcon collapsedIcon;
    /**
     * Starts at 0; the only field that changes after construction.
     */
    private int count;

    public CategoryNode(String label, ImageIcon expandedIcon, ImageIcon collapsedIcon) {
        this.label = label;
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ImageIcon getExpandedIcon() {
        return expandedIcon;
    }

    public ImageIcon getCollapsedIcon() {
        return collapsedIcon;
    }

    public String toString() {
        // The tree's text is the label alone; the count is not part of it.
        return label;
    }
}
