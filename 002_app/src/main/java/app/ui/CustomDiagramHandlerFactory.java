package app.ui;

/** Makes the handler of a custom source diagram, which keeps the source diagram's own type (ImportHandlerRegistry). */
public class CustomDiagramHandlerFactory implements HandlerFactory {

    public ImportHandler create(Object source) {
        // The source must be a SourceDiagram, otherwise this fails with ClassCastException.
        return new KindDiagramHandler(((SourceDiagram) source).getType());
    }
}
