package app.ui;

/** What shows the node selected in the logical view: the view of the model and the model. */
public interface NodeViewer {

    /**
     * Called with the selected node's view and the model in which it is shown.
     */
    void show(ViewElement view, LogicalModel model);
}
