package app.ui;

/**
 * The handler an ElementHandlerFactory makes for one diagram element: it writes the element's
 * model element (or the diagram element itself when it shows none) as DefaultElementHandler does,
 * and knows the registry and factory it came from.
 */
public class DiagramElementHandler extends DefaultElementHandler {
    private final ElementHandlerRegistry registry;
    private final ElementHandlerFactory factory;
    private final DiagramElement element;

    public DiagramElementHandler(ElementHandlerRegistry registry, ElementHandlerFactory factory, DiagramElement element) {
        this.registry = registry;
        this.factory = factory;
        this.element = element;
    }

    @Override
    public void handleElement(ElementSource source, XmlElement target) {
        ModelElement2[] elements = source == null ? null : source.getElements();
        // The default writing runs only when the source has a non-null first element. Otherwise
        // the shape's model element is written, or the shape itself if it shows none; with no
        // shape, nothing is written.
        if (elements != null && elements.length > 0 && elements[0] != null) {
            super.handleElement(source, target);
        } else if (element != null) {
            handleObject(element.getModelElement() != null ? element.getModelElement() : element, target);
        }
    }
}
