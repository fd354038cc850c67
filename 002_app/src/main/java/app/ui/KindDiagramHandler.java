package app.ui;

/** The handler of source diagrams that makes diagrams of one kind (DiagramHandlerFactory). */
public class KindDiagramHandler implements DiagramHandler, ImportHandler {

    /**
     * Fixed at construction; getType gives it back unchanged.
     */
    private final String type;

    public KindDiagramHandler(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
