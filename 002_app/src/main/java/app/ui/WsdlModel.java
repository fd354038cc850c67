package app.ui;

/**
 * A WSDL diagram: the id of the shape of its definitions ("wsdlDefinitionsId"), saved with it.
 */
public class WsdlModel extends Diagram2 {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public WsdlModel(ElementType2 type) {
        super(type);
    }

    /** A new diagram of the given type. */
    public WsdlModel(String diagramType) {
        super(diagramType);
    }

    public String getDefinitionsId() {
        // Read from the custom property under the same key the diagram is saved with.
        return getCustomProperty("wsdlDefinitionsId");
    }
}
