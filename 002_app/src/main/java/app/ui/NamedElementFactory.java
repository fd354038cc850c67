/*
 * Creates a ClassEntityMappingModel for an XML element and fills it in. After the base population
 * runs, the element's name is taken from the "name" attribute, with the current name passed as the
 * fallback.
 */
package app.ui;

public abstract class NamedElementFactory extends ElementFactoryBase {

    @Override
    protected DiagramElement createElement(XmlElement xmlelement) {
        return new ClassEntityMappingModel();
    }

    @Override
    protected void populate(XmlElement xmlelement, DiagramElement diagramelement, RenderContext rendercontext, ModelContext3 diagrammodelcontext) {
        super.populate(xmlelement, diagramelement, rendercontext, diagrammodelcontext);
        // The created element must be a NamedDiagramElement, or this cast throws.
        NamedDiagramElement named = (NamedDiagramElement) diagramelement;
        named.setName(xmlelement.getAttribute("name", named.getName()));
    }
}
