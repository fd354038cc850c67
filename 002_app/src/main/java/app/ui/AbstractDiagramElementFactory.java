/*
 * Creates a UIButtonModel for each XML element, then loads it through the parent factory's loader
 * and casts the loaded element to ShapeElement.
 */
package app.ui;

public abstract class AbstractDiagramElementFactory extends DiagramElementFactory {
	@Override
	protected DiagramElement createElement(XmlElement xml) {
		return new UIButtonModel();
	}
	@Override
	protected void loadElement(XmlElement xml, DiagramElement me, RenderContext rc, ModelContext3 mc) {
		super.loadElement(xml, me, rc, mc);
		ShapeElement e = (ShapeElement) me;
	}
}
