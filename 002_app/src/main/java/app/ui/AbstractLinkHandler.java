/*
 * Loads an element from XML through the base factory; the element passed in must be a
 * LinkDiagramElement, or the cast throws.
 */
package app.ui;

public abstract class AbstractLinkHandler extends ElementFactoryBase {

    @Override
    protected void loadElement(XmlElement xmlElement, DiagramElement element, RenderContext context, ModelContext3 context2) {
        super.loadElement(xmlElement, element, context, context2);
        LinkDiagramElement element2 = (LinkDiagramElement)element;
    }
}
