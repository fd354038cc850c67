package app.ui;

/**
 * What feeds a ModelTreeModel; the model registers itself with its source when it is made.
 */
public interface TreeModelSource {

    /**
     * Called by the model when it is made, so the source can reach it.
     */
    void setTreeModel(ModelTreeModel model);
}
