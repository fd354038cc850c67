package app.ui;

public class DiagramPanel extends DiagramPanelBase {

	public DiagramPanel(ModelElement2 elem, ElementSource ownerFactory, ToolController toolController, DiagramListener diagramListener, char grouppingDomain) {
		super(elem, ownerFactory, toolController, diagramListener, grouppingDomain);
	}

	/**
	 * Called by the base class to build this panel's view from the panel itself and its view
	 * configuration.
	 */
	protected DiagramView createView() {
		return new DiagramViewImpl(this, getViewConfig());
	}
	
}
