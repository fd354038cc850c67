/*
 * Wraps another LayeredDiagramView and forwards every interface call to it, returning its results
 * unchanged. Each forwarded call reads the target through getDelegate rather than the field. A
 * subclass overriding getDelegate therefore redirects all of them at once. The delegate must be
 * set to a non-null view before any forwarded call is made.
 */
package app.ui;

import java.awt.Rectangle;

public class DelegatingDiagram implements LayeredDiagramView {

	private LayeredDiagramView delegate;

	public DelegatingDiagram(LayeredDiagramView delegate) {
		// Calling the overridable initDelegate from the constructor means a subclass override runs
		// before that subclass's own field initializers have run.
		this.initDelegate(delegate);
	}

	protected void initDelegate(LayeredDiagramView delegate) {
		this.setDelegate(delegate);
	}

	/**
	 * Can be called again later to swap the target; every subsequent forwarded call then goes to
	 * the new view.
	 */
	protected void setDelegate(LayeredDiagramView delegate) {
		this.delegate = delegate;
	}

	public LayeredDiagramView getDelegate() {
		return this.delegate;
	}

	public void refresh() {
		this.getDelegate().refresh();
	}

	public DiagramLayer[] getLayers() {
		return this.getDelegate().getLayers();
	}

	public int getType() {
		return this.getDelegate().getType();
	}

	public Rectangle getBounds() {
		return this.getDelegate().getBounds();
	}

	public String getId() {
		return this.getDelegate().getId();
	}

	public String getName() {
		return this.getDelegate().getName();
	}

	public String getDescription() {
		return this.getDelegate().getDescription();
	}

	public Diagram2 getModel() {
		return this.getDelegate().getModel();
	}

	public Rectangle getVisibleBounds() {
		return this.getDelegate().getVisibleBounds();
	}

	public DiagramShape findShape(String id) {
		return this.getDelegate().findShape(id);
	}

	public DiagramShape[] findShapesByType(String type) {
		return this.getDelegate().findShapesByType(type);
	}

	public int getShapeCount() {
		return this.getDelegate().getShapeCount();
	}

	public DiagramConnector[] getConnectors() {
		return this.getDelegate().getConnectors();
	}

	public int getConnectorCount() {
		return this.getDelegate().getConnectorCount();
	}

	public DiagramShape[] getShapes() {
		return this.getDelegate().getShapes();
	}

	public void setModified(boolean b) {
		this.getDelegate().setModified(b);
	}

	public boolean isModified() {
		return this.getDelegate().isModified();
	}

	public void update() {
		this.getDelegate().update();
	}

	public void open() {
		this.getDelegate().open();
	}

	public void close() {
		this.getDelegate().close();
	}

	public void dispose() {
		this.getDelegate().dispose();
	}

	public void setMode(int mode) {
		this.getDelegate().setMode(mode);
	}

	public void addShapes(DiagramShape[] elements) {
		this.getDelegate().addShapes(elements);
	}

	public void addShape(DiagramShape element) {
		this.getDelegate().addShape(element);
	}
}
