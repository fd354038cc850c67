/*
 * Diagram opening listener that ignores the opening notice and forwards only the opened notice,
 * with its manager and diagram, to the owning view.
 */
package app.ui;

class ProjectEventAdapter implements DiagramOpeningListener {
    /**
     * the owning diagram view
     */
    private final DiagramView diagramView;

    /*default*/
    ProjectEventAdapter(DiagramView diagramView) {
        this.diagramView = diagramView;
    }

    public void diagramOpening(DiagramManager _engine, Diagram2 _diagram) {
        //nothing
    }

    public void diagramOpened(DiagramManager _engine, Diagram2 _diagram) {
        DiagramView.diagramOpened(diagramView, _engine, _diagram);
    }
}
