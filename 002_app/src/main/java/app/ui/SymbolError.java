package app.ui;

/**
 * A message of an import about a shape it made (SystemArchitectImporter's reportSymbolError): the
 * message with the shape's type and the name of its diagram.
 */
public class SymbolError extends LogSource {

    public SymbolError(DiagramElement symbol, ModelRepository2 repository, int level, String message,
            XmlElement propertiesElement) {
        // Gives "message (Type in Diagram)" for a shape on a diagram, "message (Type)" for a shape
        // without a diagram, and "message (no shape)" for a null shape. For example: "Bad size
        // (Class in Main)".
        super(level, message + " (" + (symbol == null ? "no shape" : symbol.getElementType()
                + (symbol.getDiagram() == null ? "" : " in " + symbol.getDiagram().getName())) + ")");
    }
}
