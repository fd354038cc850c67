package app.ui;

/**
 * Shows a navigated model element in the diagram view and brings the model pane to front.
 */
class ModelSelectionListener implements NavigationListener {
    /**
     * the owning diagram view
     */
    private final DiagramView diagramView;

    /*default*/
    ModelSelectionListener(DiagramView diagramView) {
        this.diagramView = diagramView;
    }

    /**
     * A single navigated element is wrapped in a one-element array, because the view shows
     * elements in batches.
     */
    public void navigated(ModelElement2 _modelElement) {
        diagramView.showModelElements(new ModelElement2[]{_modelElement});

        PaneSwitcher.getInstance().show("melveLor");
    }

    public boolean canNavigate(ModelElement2 _modelElement) {
        // Navigation is offered only for elements the view reports it can show.
        return diagramView.canShowModelElement(_modelElement);
    }
}
