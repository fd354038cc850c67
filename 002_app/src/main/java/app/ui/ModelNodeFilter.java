package app.ui;

/** Picks the model nodes a list of ProjectController's window shows (ModelListPanelFactory). */
public interface ModelNodeFilter {

    /**
     * True keeps the node in the window's list; false leaves it out.
     */
    boolean accept(ModelNode node);
}
