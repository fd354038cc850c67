/*
 * Element factory base that by default creates an ArchiMateContractModel for each XML element, and
 * lets the superclass initialize it before viewing it as a ModelElement3.
 */
package app.ui;

public abstract class ElementCreatorBase extends ElementFactoryBase {
    @Override
    protected DiagramElement createElement(XmlElement element) {
        return new ArchiMateContractModel();
    }

    @Override
    protected void initElement(XmlElement elem, DiagramElement diagramElement, RenderContext renderCtx, ModelContext3 modelCtx) {
        ModelElement3 modelElement3;
        super.initElement(elem, diagramElement, renderCtx, modelCtx);
        // The cast holds for the default createElement; an override returning another element type
        // would make it throw ClassCastException.
        modelElement3 = (ModelElement3) diagramElement;
    }
}
