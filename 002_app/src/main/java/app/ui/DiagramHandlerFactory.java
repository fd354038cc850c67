package app.ui;

/** Makes the handler of a source diagram for a target kind (ImportHandlerRegistry). */
public class DiagramHandlerFactory implements HandlerFactory {

    private final String kind;

    public DiagramHandlerFactory(String kind) {
        this.kind = kind;
    }

    public ImportHandler create(Object source) {
        // Each call makes a new handler of the factory's kind.
        return new KindDiagramHandler(kind);
    }
}
