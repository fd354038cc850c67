package app.ui;

/** A diagram as an export presents it (HandlerRegistry.createPresentation): its plug-in UI model. */
public class DiagramPresentation extends DiagramUIModelAdapter {

    /**
     * Adds nothing to the adapter; the diagram is handed to it unchanged.
     */
    public DiagramPresentation(Diagram2 diagram) {
        super(diagram);
    }
}
