package app.ui;

/**
 * Makes the elements of a diagram from their XML (an ElementFactoryBase) under the names its
 * builders override: createNodeState makes the element of the builder's kind, populateNodeState
 * fills it from the XML (ProcessNodeBuilder).
 */
public abstract class NodeBuilderBase extends ElementFactoryBase {

    /** The element of the builder's kind for the XML. */
    protected abstract DiagramElement createNodeState(XmlElement element);

    protected DiagramElement createElement(XmlElement xmlElement) {
        // Subclasses supply createNodeState; createElement only routes to it.
        return createNodeState(xmlElement);
    }

    protected void populate(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            ModelContext3 modelContext) {
        // A builder overriding populateNodeState has to call super to keep the common filling.
        populateNodeState(xmlElement, element, renderContext, modelContext);
    }

    /** Fills the element from its XML as every element is filled (ElementFactoryBase.populate). */
    protected void populateNodeState(XmlElement element, DiagramElement state, RenderContext renderContext,
            ModelContext3 modelContext) {
        // This has to be super.populate: plain populate would route back here and recurse without
        // end.
        super.populate(element, state, renderContext, modelContext);
    }
}
