package app.ui;

/**
 * The handler registry of the XMI export (XmiProjectExporter, through DiagramElementHandlers.forXmi):
 * the handlers of its diagram elements (registerDiagramElements); the export writes model elements
 * with writers of its own (XmiProjectExporter.getWriter), so no handler class is registered by name.
 * A diagram is presented as its plug-in UI model, an element as its plug-in view.
 */
public class XmiDiagramHandlerRegistry extends HandlerRegistry {

    /**
     * Registers nothing by name; model elements are written by the exporter's own writers.
     */
    protected void populate() {
    }

    public DiagramPresentation createPresentation(Diagram2 diagram) {
        return new DiagramPresentation(diagram);
    }

    public ElementView createElementView(DiagramElement element, ExportContext context) {
        // An anonymous subclass with no overrides, so every element gets ElementView's own
        // behaviour.
        return new ElementView(element) {
        };
    }

    /** A diagram, or an element whose type has a handler registered by name. */
    public boolean isSupported(ModelElement2 element) {
        return element instanceof Diagram2 || hasHandler(element.getModelType());
    }

    /** Supported, and one of the registry's elements. */
    public boolean isSupportedBy(ModelElement2 element, ElementRegistry registry) {
        // Support is checked first, so the registry is asked only about supported elements.
        return isSupported(element) && registry.contains(element);
    }
}
