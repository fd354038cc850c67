/*
 * Adds a diagram edge for a model connector. createConnector takes the diagram from the context
 * element. tryCreateConnector then resolves both connector ends to diagram nodes and only then
 * builds the edge, wires it and adds it.
 */
package app.ui;

public class ConnectorPresenter extends PresenterBase {
	private ClassModel presenter = null;
	private DiagramElement context = null;

	public ConnectorPresenter(ClassModel diagram, DiagramElement ctx) {
		setPresenter(diagram);
		setModelContext(ctx);
	}

	protected void setModelContext(DiagramElement ctx) {
		this.context = ctx;
	}

	public DiagramElement getModelContext() {
		return this.context;
	}

	protected void setPresenter(ClassModel model) {
		this.presenter = model;
	}

	public ClassModel getPresenter() {
		return this.presenter;
	}

	public void createConnector(ModelConnector mc) {
		lgq diagram = getModelContext().getDiagram();
		tryCreateConnector(mc, diagram);
	}

	private boolean tryCreateConnector(ModelConnector mc, lgq parent) {
		ModelEntity start = mc.getFromModelElement();
		if (start == null) return false;
		ModelEntity end = mc.getToModelElement();
		if (end == null) return false;

		kjr source = null;
		// An end that equals the presenter's own element maps to the context element itself; any
		// other end is looked up in the diagram with findNode.
		if (start == getPresenter().getElement()) {
			source = (kjr) getModelContext();
		} else {
			source = (kjr) findNode(parent, start);
		}
		if (source == null) return false;

		kjr target = null;
		if (end == getPresenter().getElement()) {
			target = (kjr) getModelContext();
		} else {
			target = (kjr) findNode(parent, end);
		}
		if (target == null) return false;

		// Reached only when both ends resolved; a missing end returns false before any edge
		// exists, and createConnector discards that result.
		acbc connector = createEdge(mc.getModelType(), parent);
		connector.setModelConnector(mc);
		connector.setFrom(source);
		connector.setTo(target);
		parent.addEdge(connector);

		return true;
	}
}
