/*
 * A diagram view built from a component and a style that keeps its owner and always reports itself
 * as not interactive.
 */
package app.ui;

class BoundDiagramView extends DiagramViewBase {
	private final DiagramViewOwner owner;

	BoundDiagramView(final DiagramViewOwner parent, final DiagramComponent d, final DiagramStyle s) {
		super(d, s);
		owner = parent;
	}

	protected boolean isInteractive() {
		return false;
	}
}
