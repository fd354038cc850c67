package app.ui;

/**
 * File › New Diagram › Process Map Diagram.
 */
public class NewProcessMapDiagramAction extends DiagramTypeAction {

    public NewProcessMapDiagramAction() {
        // Its mnemonic 'P' is also used by Package Diagram.
        super("ProcessMapDiagram", ProductFeatures.PROCESS_MAP_DIAGRAM, "New Process Map Diagram", 'P', "icons/sdejd/diagram/new/processMapDiagram.gif");
    }
}
