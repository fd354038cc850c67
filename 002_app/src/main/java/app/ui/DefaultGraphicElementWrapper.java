package app.ui;

/**
 * The wrapper ModelElementAdapters.wrapGraphicElement builds around a graphic element.
 */
public class DefaultGraphicElementWrapper implements GraphicElementWrapper {

    /**
     * The wrapped graphic element, fixed at construction.
     */
    private final GraphicElement graphicElement;

    public DefaultGraphicElementWrapper(GraphicElement graphicElement) {
        this.graphicElement = graphicElement;
    }
}
