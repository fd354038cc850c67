package app.ui;

/** The class repository's commands (ClassRepositoryActions): expand or collapse all, show it. */
public interface ClassRepositoryControl {

    /**
     * Opens every node of the class repository tree.
     */
    void expandAll();

    void collapseAll();

    void showClassRepository();
}
