/*
 * On a refresh request, refreshes the project frame's diagram tree, passing false for both flags.
 */
package app.ui;

class DiagramRefreshHandler implements RefreshRequestListener {
    private final ProjectFrame projectFrame;

    DiagramRefreshHandler(ProjectFrame projectFrame) {
        this.projectFrame = projectFrame;
    }

    public void refreshRequested() {
        projectFrame.getWorkspace().getDiagramTree().refresh(false, false);
    }
}
