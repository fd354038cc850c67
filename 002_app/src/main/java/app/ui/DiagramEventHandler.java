/*
 * Project listener for a diagram view that forwards manager changes to the view and moves the
 * view's repository listener between repositories. When the project closes it clears the view's
 * project, its manager and the main frame's inspector.
 */
package app.ui;

class DiagramEventHandler extends ProjectAdapter {
    /**
     * the owning diagram view
     */
    private final DiagramView diagramView;

    /*default*/
    DiagramEventHandler(DiagramView diagramView) {
        this.diagramView = diagramView;
    }

    public void diagramManagerChanged(Project2 _project, DiagramManager _diagramEngine) {
        DiagramView.diagramManagerChanged(diagramView, _project, _diagramEngine);
    }

    public void repositoryChanged(Project2 _project, ModelRepository2 _modelRepository) {
        // move the listener from the previous repository to the project's current one
        if (_modelRepository != null) {
            _modelRepository.removeListener(DiagramView.repositoryListenerOf(diagramView));
        }
        // The parameter is reused to hold the project's current repository; a null repository
        // leaves the listener detached.
        if ((_modelRepository = _project.getModelRepository()) != null) {
            _modelRepository.addListener(DiagramView.repositoryListenerOf(diagramView));
        }
    }

    public void projectClosed(Project2 _project) {
        DiagramView.setCurrentProject(diagramView, (Object) null);
        DiagramView.setCurrentManager(diagramView, null);
        DiagramView.mainFrameOf(diagramView).getInspector().reset();
    }
}
