package app.ui;

/**
 * Makes the shapes of a diagram from their XML: a subclass makes the element of its kind
 * (createElement); the element is then filled from the XML through populate, populateElement, initElement,
 * configureElement and loadElement in turn (a subclass overrides the step it adds to and calls
 * super), and put on the model context's diagram.
 */
public abstract class ElementFactoryBase {

    protected abstract DiagramElement createElement(XmlElement xmlElement);

    /** The element of the XML, filled from it and put on the context's active diagram. */
    public DiagramElement build(XmlElement xmlElement, RenderContext renderContext, ModelContext3 modelContext) {
        DiagramElement element = createElement(xmlElement);
        // A subclass gives null for XML it does not make; then nothing is filled or added.
        if (element == null) {
            return null;
        }
        populate(xmlElement, element, renderContext, modelContext);
        // Without a model context or an active diagram, the element is built but put on no
        // diagram.
        Diagram2 diagram = modelContext == null ? null : modelContext.getActiveDiagram();
        // An element given a parent while it was filled is left where it is.
        if (diagram != null && element.getParent() == null) {
            diagram.addChild(element);
        }
        return element;
    }

    /**
     * Fills the element from its XML: populateElement and the steps after it; a subclass that
     * reads more of the XML overrides this and calls super first (NamedElementFactory).
     */
    protected void populate(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            ModelContext3 modelContext) {
        // Each step calls the next one. An override that does not call super cuts off every later
        // step, loadElement and applyStyle among them.
        populateElement(xmlElement, element, renderContext, modelContext);
    }

    protected void populateElement(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            ModelContext3 modelContext) {
        initElement(xmlElement, element, renderContext, modelContext);
    }

    protected void initElement(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            ModelContext3 modelContext) {
        configureElement(xmlElement, element, renderContext, modelContext);
    }

    protected void configureElement(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            ModelContext3 modelContext) {
        loadElement(xmlElement, element, renderContext, modelContext);
    }

    /** Reads the element's name and bounds (x, y, width, height) where the XML gives them. */
    protected void loadElement(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            ModelContext3 modelContext) {
        if (xmlElement.hasAttribute("name")) {
            element.setName(xmlElement.getAttribute("name"));
        }
        // The bounds are read only when x or y is given; width and height alone are ignored. A
        // missing attribute keeps the element's current value.
        if (xmlElement.hasAttribute("x") || xmlElement.hasAttribute("y")) {
            element.setBounds(xmlElement.getAttribute("x", element.getX()), xmlElement.getAttribute("y", element.getY()),
                    xmlElement.getAttribute("width", element.getWidth()),
                    xmlElement.getAttribute("height", element.getHeight()));
        }
        // This runs after the bounds are set, so a size from the XML wins and the default fills
        // only a missing one.
        applyStyle(xmlElement, element, renderContext, getNodeOptions());
    }

    /** The defaults of the shapes this factory makes. */
    protected NodeOptions getNodeOptions() {
        return NodeOptions.DEFAULT;
    }

    /** Gives an element without a size the default size of the options. */
    protected void applyStyle(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            NodeOptions defaults) {
        // Either side at zero or below replaces both. For example, 100 by 0 becomes the default
        // width by the default height.
        if (element.getWidth() <= 0 || element.getHeight() <= 0) {
            element.setSize(defaults.getWidth(), defaults.getHeight());
        }
    }
}
