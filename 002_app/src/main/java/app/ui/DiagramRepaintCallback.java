/*
 * On each update, repaints the active diagram of the main frame's diagram tree, and does nothing
 * when no diagram is active.
 */
package app.ui;

class DiagramRepaintCallback implements UpdateListener {
    /**
     * the owning diagram view
     */
    private final DiagramView diagramView;

    /*default*/
    DiagramRepaintCallback(DiagramView diagramView) {
        this.diagramView = diagramView;
    }

    public void updated() {
        final Diagram2 _diagram = DiagramView.mainFrameOf(diagramView).getWorkspace().getDiagramTree().getActiveDiagram();
        if (_diagram != null) {
            _diagram.repaint();
        }
    }
}
