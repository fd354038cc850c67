package app.ui;

import java.awt.event.MouseEvent;

/**
 * The diagram tool that selects and moves shapes: a press starts a move, a release ends it; the
 * tool is told when it becomes the active one and when it stops being so.
 */
public class SelectTool {

    private final DiagramHost host;

    private final Presentation presentation;

    private boolean moving;

    private boolean active;

    public SelectTool(DiagramHost host, Presentation presentation) {
        this.host = host;
        this.presentation = presentation;
    }

    public DiagramHost getHost() {
        return host;
    }

    public Presentation getPresentation() {
        return presentation;
    }

    protected void beginMove() {
        moving = true;
    }

    public boolean isMoving() {
        return moving;
    }

    public void onMousePressed(MouseEvent e) {
        // Any press starts a move, whatever it hits.
        beginMove();
    }

    /** Ends the move; the host's commands follow what the move changed. */
    public void onMouseReleased(MouseEvent e) {
        // Only a release that ends a move updates the host's commands; a release with no move does
        // nothing.
        if (moving) {
            moving = false;
            // The host may be null; the tool then still tracks its move.
            if (host != null) {
                host.updateActions();
            }
        }
    }

    public void onActivated() {
        active = true;
    }

    public void onDeactivated() {
        active = false;
        // Deactivating drops any move in progress, so a later release updates nothing.
        moving = false;
    }

    public boolean isActive() {
        return active;
    }
}
