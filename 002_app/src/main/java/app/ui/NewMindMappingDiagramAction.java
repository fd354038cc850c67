package app.ui;

/**
 * File › New Diagram › Mind Mapping Diagram.
 */
public class NewMindMappingDiagramAction extends DiagramTypeAction {

    public NewMindMappingDiagramAction() {
        // Its mnemonic 'M' is the same one the Matrix Diagram action uses.
        super("MindMapDiagram", ProductFeatures.MIND_MAPPING_DIAGRAM, "New Mind Mapping Diagram", 'M', "icons/sdejd/diagram/new/mindMapDiagram.gif");
    }
}
