package app.ui;

/**
 * File › New Diagram › WSDL Diagram.
 */
public class NewWsdlDiagramAction extends DiagramTypeAction {

    public NewWsdlDiagramAction() {
        // Type "WSDLDiagram", with no icon.
        super("WSDLDiagram", ProductFeatures.WSDL_DIAGRAM, "New WSDL Diagram", 'W', null);
    }
}
