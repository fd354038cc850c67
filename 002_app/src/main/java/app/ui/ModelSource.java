package app.ui;

/** Where the values of a diagram node being loaded come from: the project's read format. */
public interface ModelSource {

    /**
     * The format the node's values are read in while it loads.
     */
    ReadFormat getFormat();
}
