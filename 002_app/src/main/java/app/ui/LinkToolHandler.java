package app.ui;

/**
 * The mouse work of a linking tool (LifelineLinkTool): the link is drawn from the source shape,
 * none until the mouse is pressed on one, with the paint options given.
 */
public class LinkToolHandler {

    private final ElementTool tool;
    private Element2 source;
    private final PaintOptions paintOptions;

    public LinkToolHandler(ElementTool tool, Element2 source, PaintOptions paintOptions) {
        this.tool = tool;
        // The tool and paint options stay fixed for the handler's life; only the source changes,
        // through setSource.
        this.source = source;
        this.paintOptions = paintOptions;
    }

    public ElementTool getTool() {
        return tool;
    }

    public Element2 getSource() {
        return source;
    }

    public void setSource(Element2 source) {
        this.source = source;
    }

    public PaintOptions getPaintOptions() {
        return paintOptions;
    }
}
