package app.ui;

/**
 * The diagram model an element holder shows (ElementHolder.getDiagramModel): a property command
 * made for a scope sets the value on the holder whose model is that very scope.
 */
public interface DiagramScope {

    /**
     * The value is passed as text; its handling is left to implementations.
     */
    void setValue(String value);
}
