package app.ui;

/** The message pane of the main window as the workspace reaches it (Workspace.getMessageArea). */
public class MessageArea {

    private final ProjectFrame frame;

    /**
     * This is package-private, and the pane shown is always the one of this frame.
     */
    MessageArea(ProjectFrame frame) {
        this.frame = frame;
    }

    /** Shows the pane with the program's log messages (PaneManager.showMessagePane). */
    public void show() {
        PaneManager.getInstance().showMessagePane(frame);
    }
}
