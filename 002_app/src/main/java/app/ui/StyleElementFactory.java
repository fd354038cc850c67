/*
 * Creates a DefaultStyleFactory for each XML element, then loads it through the base factory's
 * loader and casts the loaded element to StyleElement.
 */
package app.ui;

public abstract class StyleElementFactory extends ElementFactoryBase {
	@Override
	protected DiagramElement createElement(XmlElement xml) {
		return new DefaultStyleFactory();
	}
	@Override
	protected void loadElement(XmlElement xml, DiagramElement me, RenderContext rc, ModelContext3 mc) {
		super.loadElement(xml, me, rc, mc);
		StyleElement e = (StyleElement) me;
	}
}
