package app.ui;

/**
 * What holds a loaded diagram (DiagramSource's owner, the host of a MoveSelectTool): the files
 * that use it only keep it and ask what else it is (a component with a caption, a diagram that is
 * told of its activation).
 */
public interface DiagramHost {

    /** Brings the enabled state of the host's commands up to date (DiagramStateListener). */
    void updateActions();

    /**
     * Same as host.updateActions(). A null host throws NullPointerException.
     */
    static void updateActions(DiagramHost host) {
        host.updateActions();
    }
}
