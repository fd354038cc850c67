package app.ui;

public class DiagramPanel extends DiagramPanelBase {

    public DiagramPanel(Diagram2 diagram, DiagramManager manager) {
        super(diagram, manager);
    }

	public DiagramPanel(ModelElement2 elem, ElementSource ownerFactory, ToolController toolController, DiagramListener diagramListener, char grouppingDomain) {
		super(elem, ownerFactory, toolController, diagramListener, grouppingDomain);
	}

    protected void layoutComponents() {
        // The null layout means children keep their own bounds and are not placed by a layout
        // manager.
        setLayout(null);
        LabelFigure labelFigure = getLabelFigure();
        if (labelFigure != null) {
            labelFigure.setPreferredSize(null);
            add(labelFigure);
        }

        // Create and add the layered pane
        layeredPane = new DiagramLayeredPane(diagramModel);
        add(layeredPane);
    }

	/**
	 * Called by the base class to build this panel's view from the panel itself and its view
	 * configuration.
	 */
	protected DiagramView createView() {
		return new DiagramViewImpl(this, getViewConfig());
	}
	
}
