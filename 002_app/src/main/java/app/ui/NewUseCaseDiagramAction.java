package app.ui;

/**
 * File › New Diagram › Use Case Diagram.
 */
public class NewUseCaseDiagramAction extends DiagramTypeAction {

    public NewUseCaseDiagramAction() {
        // Its mnemonic 'U' is also used by Use Case Grid and User Interface.
        super("UseCaseDiagram", ProductFeatures.USE_CASE_DIAGRAM, "New Use Case Diagram", 'U', "icons/sdejd/diagram/new/useCaseDiagram.gif");
    }
}
