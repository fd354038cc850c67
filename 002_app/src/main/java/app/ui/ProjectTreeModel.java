package app.ui;

/**
 * A tree of the projects and the categories of their items (ProjectTreeCellRenderer draws its
 * rows); its root is the label ROOT_LABEL.
 */
public class ProjectTreeModel {

    /** The root of the tree: a label, drawn with the project icon. */
    public static final String ROOT_LABEL = "Projects";
}
